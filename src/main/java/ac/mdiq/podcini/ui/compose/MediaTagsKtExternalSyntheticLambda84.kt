/*
 * Runs one of three no-argument actions on a captured value. Id 0 sets a Boolean state to false
 * and id 1 sets it true. Any other id asks Compose to request autofill for a text field's
 * semantics node.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requestAutofill

/** Several lambda bodies merged into one class; [classId] selects which one runs. */
class MediaTagsKtExternalSyntheticLambda84(private val captured: Any, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (this.classId.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                state.value = false
                return Unit
            }
            1 -> {
                val state = captured as MutableState<Boolean>
                state.value = true
                return Unit
            }
            else -> {
                // Any captured object other than a CoreTextFieldSemanticsModifierNode makes this
                // cast throw.
                val node = captured as CoreTextFieldSemanticsModifierNode
                node.requestAutofill()
                return Unit
            }
        }
    }
}
