/*
 * Function object that calls episodeSpeedDialOnSelected first and only then writes true to
 * selectMode, a state the caller also holds.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodeSpeedDialDismissTwo(private val selectMode: MutableState<Boolean>, private val showMore: MutableState<Boolean>,
                                 private val showSwipe: MutableState<Boolean>, private val onSelected: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(onSelected, showMore, showSwipe)
        selectMode.value = true
    }
}
