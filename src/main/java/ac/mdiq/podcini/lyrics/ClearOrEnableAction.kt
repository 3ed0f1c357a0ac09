/*
 * Neither branch reads the current value, so repeated calls leave the same result as a single
 * call.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

/** Clears a text state (kind 0) or sets a flag state to true. */
class ClearOrEnableAction(private val state: MutableState<Any?>, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                state.value = ""
                return
            }
            else -> {
                state.value = true
                return
            }
        }
    }
}
