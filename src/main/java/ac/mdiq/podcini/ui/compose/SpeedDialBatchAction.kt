/*
 * A () -> Unit click handler that calls episodeSpeedDialOnSelected and then launches
 * speedDialAction4 with the episode list, the selection and dialogOpen on an IO-dispatcher
 * coroutine.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpeedDialBatchAction(
    private val onSelect: (Episode) -> Unit,
    private val items: MutableList<Episode>,
    private val selection: EpisodeSelection,
    private val dialogOpen: MutableState<Boolean>,
    private val selectionState: MutableState<Episode?>,
    private val optionState: MutableState<EpisodeSelection?>       ): () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(selectionState, optionState, onSelect)
        // A new CoroutineScope is made on every click and no reference to it is kept, so nothing
        // here cancels the job. items is passed by reference, not copied.
        CoroutineScope(Dispatchers.IO).launch { speedDialAction4(items, selection, dialogOpen) }
    }
}
