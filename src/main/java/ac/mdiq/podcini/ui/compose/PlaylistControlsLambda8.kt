/*
 * Callback that always sets the shared boolean state to false, whatever its current value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class PlaylistControlsLambda8(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
