/*
 * Speed dial callback: runs episodeSpeedDialOnSelected with the selection and filter states and
 * onSelected, and then sets expanded to true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda75(
    private val expanded: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val filterState: MutableState<Boolean>,
    private val onSelected: (EpisodeSelection) -> Unit,
) : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(selectionState, filterState, onSelected)
        expanded.value = true
    }
}
