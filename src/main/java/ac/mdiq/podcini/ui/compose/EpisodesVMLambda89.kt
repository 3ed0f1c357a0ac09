/*
 * Runs the speed dial selection handler with the tag, screen and callback states, and sets flag to
 * true only after that handler returns.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesVMLambda89(private val flag: MutableState<Boolean>, private val tagState: MutableState<Any?>, private val screenState: MutableState<Boolean>, private val callback: (Any?) -> Any?): () -> Any? {
    override fun invoke(): Any? {
        episodeSpeedDialOnSelected(tagState, screenState, callback)
        flag.value = true
        return Unit
    }
}
