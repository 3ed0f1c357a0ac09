/*
 * Navigates to the Queues screen for the captured queue's id with PopMode.None, then sets the
 * player sheet state to partially expanded.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.Queues
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.psState

class ArchivePlayerQueueNav(private val queue: PlayQueue) : Function0<Unit> {
    override fun invoke() {
        navTo(Queues(queue.id), PopMode.None)
        psState = PSState.PartiallyExpanded
    }
}
