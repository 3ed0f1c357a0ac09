/*
 * Handles a tap on a primary destination, first reopening a dismissed player when the target is
 * Listen, then switching destinations.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.NavKey
import ac.mdiq.podcini.ui.screens.selectPrimary

/**
 * Selects the given primary destination; for Listen, a dismissed episode is restored and the player expanded.
 */
internal class ArchiveNavigationSelectLambda(private val key: NavKey, private val state: PlayerControlsState?) : () -> Unit {
    override fun invoke() {
        // All three conditions must hold; a null state or no dismissed id leaves the player alone
        // and only navigation happens.
        if (key == Listen && state != null && state.dismissedEpisodeId != null) {
            state.dismissedEpisodeId = null
            state.updateExpanded(true)
        }
        selectPrimary(key, false, true)
    }
}
