/*
 * Does the same as ArchivePlayerOpenListenLambda: it sets the primary selection to Listen and then
 * sets the shared sheet state. Repeated calls leave the same result.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import ac.mdiq.podcini.ui.screens.selectPrimary

/** Switches to the Listen pane with the player sheet partially expanded. */
internal class ArchivePlayerOpenListenSecondLambda : () -> Unit {
    override fun invoke() {
        selectPrimary(Listen)
        psState = PSState.PartiallyExpanded
    }
}
