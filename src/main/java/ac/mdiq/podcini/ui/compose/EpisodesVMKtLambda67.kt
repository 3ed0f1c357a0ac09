/*
 * Speed dial callback: runs episodeSpeedDialOnSelected with the selection and filter states and
 * onSelected first, and only then sets expanded to true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda67(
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
