/*
 * No-argument callback that sets the held Boolean state back to false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class PlaylistControlsLambda3(private val state: MutableState<Boolean?>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
