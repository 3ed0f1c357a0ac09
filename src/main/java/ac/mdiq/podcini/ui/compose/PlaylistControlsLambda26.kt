/*
 * Callback that writes the Boolean it receives into the held state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class PlaylistControlsLambda26(private val state: MutableState<Boolean?>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        state.value = p1
    }
}
