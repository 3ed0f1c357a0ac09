/*
 * Branch 0 resets a flag, and the other branch acts on a text field node in two steps. A first
 * call gives an unfocused field focus, and a later call on a focused, editable field raises the
 * software keyboard.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

// id 0 clears a Boolean state; any other id focuses the text field or shows the keyboard.
class FeedsSettingsScreenFocusLambda(@JvmField val target: Any?, @JvmField val id: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val node = target as CoreTextFieldSemanticsModifierNode
                val state = node.state
                val focusRequester = node.focusRequester
                val readOnly = node.readOnly
                if (!state.hasFocus) {
                    focusRequester.requestFocus()
                } else if (!readOnly) {
                    val keyboardController = state.keyboardController
                    // With no keyboard controller the call does nothing but still returns true,
                    // just as it does for a focused read-only field.
                    if (keyboardController != null) {
                        keyboardController.show()
                    }
                }
                return true
            }
        }
    }
}
