/*
 * No-argument callback that turns the held Boolean state off by setting it to false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class PlaylistControlsLambda14Off(private val state: MutableState<Boolean?>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
