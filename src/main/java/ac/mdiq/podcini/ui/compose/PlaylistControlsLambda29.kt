/*
 * Callback that stores each string argument as the held state's value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class PlaylistControlsLambda29(private val state: MutableState<String?>) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        state.value = p1
    }
}
