/*
 * Puts two boolean-state actions behind one function. Whichever public constructor is used sets
 * the private classId, and that value picks the branch on every call.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class StateOrConditionalAction private constructor(
    private val classId: Byte,
    private val state: MutableState<Boolean>,
    private val other: Any
) : Function0<Any?> {

    // Clears the first state and sets the second
    constructor(state: MutableState<Boolean>, state1: MutableState<Boolean>) : this(0, state, state1)

    // Runs the function only while the state is false
    constructor(state: MutableState<Boolean>, function: Function0<Unit>) : this(1, state, function)

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                // Because the first state is cleared before the second is set, a call with the
                // same state passed twice leaves it true.
                state.value = false
                @Suppress("UNCHECKED_CAST")
                (other as MutableState<Boolean>).value = true
                Unit
            }
            else -> {
                // The state is read when invoke runs, so the function is skipped whenever the
                // state is true at that moment.
                if (!state.value) {
                    (other as Function0<*>).invoke()
                }
                Unit
            }
        }
    }
}
