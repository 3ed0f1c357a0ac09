/*
 * Holds one of three actions keyed by classId: raise a boolean MutableState flag, clear it, or run
 * a text field node's IME action.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class FeedsSettingsScreenLambda38 : Function0<Any> {
    val classId: Byte
    val captured: Any

    constructor(captured: Any, classId: Byte) {
        this.classId = classId
        this.captured = captured
    }

    override fun invoke(): Any = when (classId) {
        0.toByte() -> {
            (captured as MutableState<Boolean>).value = true
            Unit
        }
        1.toByte() -> {
            (captured as MutableState<Boolean>).value = false
            Unit
        }
        else -> {
            val node = captured as CoreTextFieldSemanticsModifierNode
            // The callback is read from the node's state and given the action set in the node's
            // IME options, so a field set for Done reports Done; true is returned afterwards.
            val onImeActionPerformed = node.state.onImeActionPerformed
            val imeAction = node.imeOptions.imeAction
            onImeActionPerformed(imeAction)
            true
        }
    }
}
