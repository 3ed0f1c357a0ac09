/*
 * Either clears a captured boolean MutableState and returns Unit, or asks the text field node's
 * manager to paste and returns true; classId 0 selects the first, and any other value selects the
 * second.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class FeedsSettingsScreenLambda33 : Function0<Any> {
    val classId: Byte
    val captured: Any

    constructor(captured: Any, classId: Byte) {
        this.classId = classId
        this.captured = captured
    }

    override fun invoke(): Any = when (classId) {
        0.toByte() -> {
            (captured as MutableState<Boolean>).value = false
            Unit
        }
        else -> {
            (captured as CoreTextFieldSemanticsModifierNode).manager.paste()
            // Returning true reports the paste action as handled.
            true
        }
    }
}
