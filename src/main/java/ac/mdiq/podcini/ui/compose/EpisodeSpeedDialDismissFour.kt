/*
 * Invoking it runs episodeSpeedDialOnSelected with onSelected, showMore and showSwipe, and
 * afterwards switches the shared selectMode state to true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodeSpeedDialDismissFour(private val selectMode: MutableState<Boolean>, private val showMore: MutableState<Boolean>,
                                  private val showSwipe: MutableState<Boolean>, private val onSelected: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(onSelected, showMore, showSwipe)
        selectMode.value = true
    }
}
