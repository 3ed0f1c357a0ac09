/*
 * Gives a boolean state, such as a menu flag, a reusable reset callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/** Sets the flag state to false. */
internal class ResetMenuFlagAction(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // Every kind clears the state, so kind never changes the result.
        when (kind.toInt()) {
            0 -> { state.value = false }
            else -> { state.value = false }
        }
    }
}
