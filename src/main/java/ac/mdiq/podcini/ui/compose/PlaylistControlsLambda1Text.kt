/*
 * Text callback that stores each new string it receives in the held state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class PlaylistControlsLambda1Text(private val state: MutableState<String?>) : (String) -> Unit {
    override fun invoke(p1: String) {
        state.value = p1
    }
}
