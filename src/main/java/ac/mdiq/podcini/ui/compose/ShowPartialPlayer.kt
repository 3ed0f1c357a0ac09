/*
 * Switches the primary screen to Listen and leaves the player sheet partly expanded.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import ac.mdiq.podcini.ui.screens.selectPrimary

class ShowPartialPlayer : () -> Unit {
    override fun invoke() {
        selectPrimary(Listen)
        // The sheet state is set after the primary screen is selected.
        psState = PSState.PartiallyExpanded
    }
}
