/*
 * A zero-argument callback whose action is picked by classId. With 0 it clears a selection by
 * passing an empty set to the captured callback. With any other value it sets the captured Boolean
 * state to false, so branch 1 and the else branch do the same thing.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class FilterEditorKtExternalSyntheticLambda1(private val captured: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val onChange = this.captured as Function1<Set<String>, Unit?>
                onChange.invoke(setOf<String>())
                return Unit
            }
            1 -> {
                val state = this.captured as MutableState<Boolean>
                state.value = false
                return Unit
            }
            else -> {
                val state = this.captured as MutableState<Boolean>
                state.value = false
                return Unit
            }
        }
    }
}
