/*
 * Changes a flag state in one of two ways chosen by a byte, and kind 0 writes true whatever the
 * current value is.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

/** Sets a flag state to true (kind 0) or toggles it. */
class SetOrToggleFlagAction(
    private val state: MutableState<Any?>, private val kind: Byte
) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                state.value = true
                return
            }
            else -> {
                // Toggling reads the current value as a Boolean, so the state must already hold
                // true or false or the cast throws.
                state.value = !(state.value as Boolean)
                return
            }
        }
    }
}
