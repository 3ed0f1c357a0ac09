/*
 * Zero-argument callback picked by classId: 0 sets the Boolean state in receiver to true, and any
 * other value calls cut on the text field's manager and always returns true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class FeedsSettingsScreenLambda67(val receiver: Any?, val classId: Byte): Function0<Any> {
    override fun invoke(): Any {
        when(classId) {
            0.toByte() -> {
                (receiver as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                (receiver as CoreTextFieldSemanticsModifierNode).manager.cut()
                return true
            }
        }
    }
}
