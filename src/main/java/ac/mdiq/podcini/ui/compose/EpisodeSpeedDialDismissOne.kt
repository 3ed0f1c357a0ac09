/*
 * Callable object that runs episodeSpeedDialOnSelected with its stored callback and both flags,
 * then turns selectMode on in the shared state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodeSpeedDialDismissOne(private val selectMode: MutableState<Boolean>, private val showMore: MutableState<Boolean>,
                                 private val showSwipe: MutableState<Boolean>, private val onSelected: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(onSelected, showMore, showSwipe)
        selectMode.value = true
    }
}
