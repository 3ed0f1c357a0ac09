/*
 * Calls episodeSpeedDialOnSelected with the callback and both dial states. It then gives
 * runOnIOScope a block that calls episodeSpeedDial1 with the selection and the queue.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda74(private val callback: Function1<Any?,Unit>, private val selection: EpisodeSelection, private val queue: PlayQueue?, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>) : () -> Any {
    override fun invoke(): Any {
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        // The queue may be null; it is passed on unchanged, with no check here.
        runOnIOScope { episodeSpeedDial1(selection, queue) }
        return Unit
    }
}
