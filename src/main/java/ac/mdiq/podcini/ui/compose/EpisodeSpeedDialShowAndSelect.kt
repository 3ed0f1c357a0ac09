/*
 * Callable object whose order is reversed: selectMode is set true before
 * episodeSpeedDialOnSelected runs with the stored callback and showMore and showSwipe.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodeSpeedDialShowAndSelect(private val selectMode: MutableState<Boolean>, private val showMore: MutableState<Boolean>,
                                    private val showSwipe: MutableState<Boolean>, private val onSelected: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        selectMode.value = true
        episodeSpeedDialOnSelected(onSelected, showMore, showSwipe)
    }
}
