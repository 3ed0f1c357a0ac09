/*
 * Click handler that runs the speed-dial step, then launches EpisodeSpeedDialBatchAction as a
 * coroutine on Dispatchers.IO with the episodes, the selection and batchCXSupported.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EpisodeSpeedDialBatch(private val onSelected: (Any?) -> Unit, private val curEpisodes: List<Episode>,
                      private val selectedAll: EpisodeSelection, private val batchCXSupported: MutableState<Boolean>,
                      private val showMore: MutableState<Boolean>, private val showSwipe: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(onSelected, showMore, showSwipe)
        // A new scope is created on each click and not kept, so nothing here cancels the launched
        // job.
        CoroutineScope(Dispatchers.IO).launch(block = EpisodeSpeedDialBatchAction(curEpisodes, selectedAll, batchCXSupported))
    }
}
