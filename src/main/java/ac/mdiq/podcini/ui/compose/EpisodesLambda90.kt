/*
 * Builds a no-argument action from one of two constructors, each fixing classId. The first clears
 * a state and turns on simple search. The second flips a Boolean toggle and hides the soft
 * keyboard when the toggle ends up false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class EpisodesLambda90 private constructor(private val classId: Byte, private val state: MutableState<Any?>, private val other: Any?) : Function0<Unit> {
    constructor(state: MutableState<Any?>, isSimpleSearchState: MutableState<Any?>) : this(0, state, isSimpleSearchState)

    constructor(controller: SoftwareKeyboardController?, state: MutableState<Any?>) : this(1, state, controller)

    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val isSimpleSearchState = other as MutableState<Any?>
                state.value = null
                isSimpleSearchState.value = true
                return
            }
            else -> {
                val controller = other as SoftwareKeyboardController?
                state.value = !(state.value as Boolean)
                // The keyboard is hidden only when the toggle has just turned false, for example
                // true becoming false; a null controller does nothing.
                if (!(state.value as Boolean)) controller?.hide()
                return
            }
        }
    }
}
