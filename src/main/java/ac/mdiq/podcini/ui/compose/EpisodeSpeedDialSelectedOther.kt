/*
 * Invoked as a no-argument action: the shared speed-dial handler runs first with both states and
 * the callback, then the flag becomes true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodeSpeedDialSelectedOther(
    private val onSelected: (Any?) -> Unit,
    private val flag: MutableState<Boolean>,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>
): () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(firstState, secondState, onSelected)
        flag.value = true
    }
}
