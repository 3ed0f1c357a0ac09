/*
 * Invoked as a no-argument action: hands both state holders and the callback to the shared
 * speed-dial handler, then sets the flag true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodeSpeedDialSelected(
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
