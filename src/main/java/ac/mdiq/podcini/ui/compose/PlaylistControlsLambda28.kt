/*
 * Callback that writes each received string into the held nullable String state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class PlaylistControlsLambda28(private val state: MutableState<String?>) : (String) -> Unit {
    override fun invoke(p1: String) {
        state.value = p1
    }
}
