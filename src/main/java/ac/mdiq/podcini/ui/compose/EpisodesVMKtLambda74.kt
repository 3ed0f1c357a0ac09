/*
 * Speed dial callback: runs episodeSpeedDialOnSelected with the selection and filter states, then
 * starts IO work.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda74(
    private val onSelected: (EpisodeSelection) -> Unit,
    private val selection: EpisodeSelection,
    private val selectionState: MutableState<Boolean>,
    private val filterState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(selectionState, filterState, onSelected)
        // The EpisodeLazyColumnEpisodeSpeedDialOptions711 is built from the selection and run
        // through runOnIOScope.
        runOnIOScope(EpisodeLazyColumnEpisodeSpeedDialOptions711(selection))
    }
}
