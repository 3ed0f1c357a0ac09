/*
 * Performs the same two steps as ArchivePlayerSelectPrimary: selects Listen as primary, then sets
 * the sheet state to partially expanded.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import ac.mdiq.podcini.ui.screens.selectPrimary

class ArchivePlayerListenAction : Function0<Unit> {
    override fun invoke() {
        selectPrimary(Listen)
        psState = PSState.PartiallyExpanded
    }
}
