/*
 * Writes a fixed value into a state chosen by kind: 0 stores true, and any other kind stores an
 * empty string, so the state must suit that value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class PlaylistControlsLambda84(
    private val state: MutableState<Any>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0.toByte() -> state.value = true
            else -> state.value = ""
        }
    }
}
