/*
 * Click action that first selects Listen as the primary screen, then sets the shared player sheet
 * state to partially expanded.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import ac.mdiq.podcini.ui.screens.selectPrimary

internal class ArchivePlayerSelectPrimary : Function0<Unit> {
    override fun invoke() {
        selectPrimary(Listen)
        psState = PSState.PartiallyExpanded
    }
}
