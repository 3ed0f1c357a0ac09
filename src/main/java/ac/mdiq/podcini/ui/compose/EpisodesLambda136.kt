/*
 * Callback that writes each received string into the text state, replacing the previous value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesLambda136(private val text: MutableState<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        text.value = p1
    }
}
