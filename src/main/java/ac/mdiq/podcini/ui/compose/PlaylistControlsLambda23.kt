/*
 * No-argument callback that switches the held Boolean state on.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class PlaylistControlsLambda23(private val state: MutableState<Boolean?>) : Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
