/*
 * Dispatches on a byte among four actions over one untyped target. Kinds 0 to 2 write to a mutable
 * state and return Unit, and any other kind returns a new back event input object from the
 * dispatcher.
 */
package ac.mdiq.podcini.lyrics

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState

/** Clears, resets or toggles a state, or creates a back event input for a dispatcher, depending on [kind]. */
class ClearOrToggleAction(
    private val target: Any, private val kind: Byte
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> {
                (target as MutableState<Any?>).value = ""
                return Unit
            }

            1 -> {
                (target as MutableState<Any?>).value = false
                return Unit
            }

            2 -> {
                val state = target as MutableState<Any?>
                // Toggling needs the state to hold a Boolean already, and a null or non-Boolean
                // value throws at the cast.
                state.value = !(state.value as Boolean)
                return Unit
            }

            else ->                 return (target as OnBackPressedDispatcher).OnBackPressedEventInput()
        }
    }
}
