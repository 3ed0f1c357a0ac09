/*
 * No-argument callback that sets the held Boolean state to true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class PlaylistControlsLambda3True(private val state: MutableState<Boolean?>) : Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
