/*
 * Either sets a captured boolean state to false, or cuts text through the text field's manager. In
 * the second case it returns true without checking whether anything was selected.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

import kotlin.Unit

class FeedsSettingsScreenKtExternalSyntheticLambda37(val arg0: Any?, val classId: Byte): Function0<Any?> {
    override fun invoke(): Any {
        when(classId) {
            0.toByte() -> {
                (arg0 as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                (arg0 as CoreTextFieldSemanticsModifierNode).manager.cut()
                return true
            }
        }
    }
}
