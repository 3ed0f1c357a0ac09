/*
 * Keeps no state, so one instance can be reused. Calling it writes two screen-level globals in
 * order: the primary selection, then the player sheet state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import ac.mdiq.podcini.ui.screens.selectPrimary

/** Switches to the Listen pane with the player sheet partially expanded. */
internal class ArchivePlayerOpenListenLambda : () -> Unit {
    override fun invoke() {
        selectPrimary(Listen)
        psState = PSState.PartiallyExpanded
    }
}
