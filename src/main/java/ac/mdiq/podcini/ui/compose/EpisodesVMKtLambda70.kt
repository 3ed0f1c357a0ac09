/*
 * Speed dial callback: calls episodeSpeedDialOnSelected with the selection and filter states and
 * onSelected, and afterwards sets expanded to true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda70(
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
