/*
 * Speed dial callback: runs episodeSpeedDialOnSelected with the selection and filter states, then
 * starts work on the IO scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda71(
    private val onSelected: (EpisodeSelection) -> Unit,
    private val selection: EpisodeSelection,
    private val queue: PlayQueue,
    private val selectionState: MutableState<Boolean>,
    private val filterState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(selectionState, filterState, onSelected)
        // The EpisodeLazyColumnEpisodeSpeedDial1111 receives both the selection and the play queue
        // before being passed to runOnIOScope.
        runOnIOScope(EpisodeLazyColumnEpisodeSpeedDial1111(selection, queue))
    }
}
