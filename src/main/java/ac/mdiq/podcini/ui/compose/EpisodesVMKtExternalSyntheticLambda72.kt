/*
 * Runs episodeSpeedDialOnSelected on the calling thread. It then starts episodeSpeedDial4 on the
 * list, selection and state, and returns without waiting for that work.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EpisodesVMKtExternalSyntheticLambda72(private val callback: Function1<Any?,Unit>, private val list: List<*>, private val selection: EpisodeSelection, private val state: MutableState<Boolean>, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>) : () -> Any {
    override fun invoke(): Any {
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        // A new CoroutineScope has no parent job, so closing the screen does not cancel the
        // launched work, which runs on Dispatchers.IO.
        CoroutineScope(Dispatchers.IO).launch {
            episodeSpeedDial4(list, selection, state)
        }
        return Unit
    }
}
