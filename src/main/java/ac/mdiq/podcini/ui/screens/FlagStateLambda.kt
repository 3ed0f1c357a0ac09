/*
 * Kind 0 writes false into a mutable state and returns Unit; any other kind reads the state as a
 * number and tells whether it exceeds zero, so 0.5 gives true and 0 gives false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Resets a boolean state to false, or tells whether a float state is above zero. */
internal class FlagStateLambda(
        private val kind: Byte,
        private val state: State<*>,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // For kind 0 the state must be a MutableState, otherwise the cast throws.
        0.toByte() -> {
            (state as MutableState<Any?>).value = false
            Unit
        }
        else -> {
            (state.value as Number).toFloat() > 0f
        }
    }
}
