/*
 * Zero-argument callback picked by classId: 0 sets the Boolean state in receiver to true, 1 sets
 * it to false, and any other value puts the text field's manager into selection mode and returns
 * true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class FeedsSettingsScreenLambda65(val receiver: Any?, val classId: Byte): Function0<Any> {
    override fun invoke(): Any {
        when(classId) {
            0.toByte() -> {
                (receiver as MutableState<Boolean>).value = true
                return Unit
            }
            1.toByte() -> {
                (receiver as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                (receiver as CoreTextFieldSemanticsModifierNode).manager.enterSelectionMode(true)
                return true
            }
        }
    }
}
