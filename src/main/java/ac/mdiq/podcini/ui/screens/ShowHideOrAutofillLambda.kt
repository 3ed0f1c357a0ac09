/*
 * Kinds 0 and 1 set a Boolean MutableState to true and to false, so two instances sharing one
 * state toggle it both ways; any other kind requests autofill for the text field semantics node.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requestAutofill

class ShowHideOrAutofillLambda(private val value: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0.toByte() -> { (value as MutableState<Any?>).value = true; Unit }
        1.toByte() -> { (value as MutableState<Any?>).value = false; Unit }
        else -> { requestAutofill(value as CoreTextFieldSemanticsModifierNode); Unit }
    }

}
