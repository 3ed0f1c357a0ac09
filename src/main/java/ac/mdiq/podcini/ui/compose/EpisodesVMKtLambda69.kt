/*
 * Speed dial callback: runs episodeSpeedDialOnSelected with the selection and filter states, then
 * launches work on the IO scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda69(
    private val onSelected: (EpisodeSelection) -> Unit,
    private val selection: EpisodeSelection,
    private val selectionState: MutableState<Boolean>,
    private val filterState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(selectionState, filterState, onSelected)
        // The EpisodeLazyColumnEpisodeSpeedDial2111 is built from the current selection and handed
        // to runOnIOScope.
        runOnIOScope(EpisodeLazyColumnEpisodeSpeedDial2111(selection))
    }
}
