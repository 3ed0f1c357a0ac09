/*
 * Zero-argument callback picked by classId: 0 and 1 both set the Boolean state in receiver to true
 * and return Unit, and any other value returns the result of requestAutofill on a
 * CoreTextFieldSemanticsModifierNode.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.DelegatableNodeKt

class FeedsSettingsScreenLambda64(val receiver: Any?, val classId: Byte): Function0<Any> {
    override fun invoke(): Any {
        when(classId) {
            0.toByte() -> {
                (receiver as MutableState<Boolean>).value = true
                return Unit
            }
            1.toByte() -> {
                (receiver as MutableState<Boolean>).value = true
                return Unit
            }
            else -> return DelegatableNodeKt.requestAutofill((receiver as CoreTextFieldSemanticsModifierNode))
        }
    }
}
