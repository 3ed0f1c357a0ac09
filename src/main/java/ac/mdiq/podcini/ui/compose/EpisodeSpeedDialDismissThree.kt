/*
 * When invoked, calls episodeSpeedDialOnSelected with the stored callback and flags, then sets
 * selectMode true in the caller-owned state holder.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodeSpeedDialDismissThree(private val selectMode: MutableState<Boolean>, private val showMore: MutableState<Boolean>,
                                   private val showSwipe: MutableState<Boolean>, private val onSelected: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(onSelected, showMore, showSwipe)
        selectMode.value = true
    }
}
