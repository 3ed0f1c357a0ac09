/*
 * Hides the view, then builds a smart play queue from the current destination and hands it to the
 * queue state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import androidx.compose.runtime.MutableState

class HideAndSetSmartQueue(
    private val destination: LibraryDestination,
    private val visible: MutableState<Boolean>,
    private val queueState: MutableState<PlayQueue?>
) : Function0<Unit> {
    override fun invoke() {
        visible.value = false
        val queue = PlayQueue()
        queue.isSmart = true
        // The rule filter stores the encoded form of the destination's query.
        queue.ruleBrowseFilter = destination.query().encode()
        // The sort goes through EpisodeSortOrder.fromCode and back, so the queue keeps the code of
        // the order it resolves to.
        queue.sortOrderCode = EpisodeSortOrder.fromCode(destination.sort).code
        // Published only after every field is set, so readers never see a half-built queue.
        queueState.value = queue
    }
}
