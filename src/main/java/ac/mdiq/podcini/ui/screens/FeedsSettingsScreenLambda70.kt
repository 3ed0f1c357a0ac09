/*
 * Single-function object switching on classId. Id 0 sets a Boolean state to true and id 1 sets it
 * to false, both returning Unit. Any other id pastes into the text field through its node's
 * manager and returns true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class FeedsSettingsScreenLambda70(
    val target: Any,
    val classId: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (this.target as MutableState<Boolean>).value = true
                Unit
            }
            1 -> {
                (this.target as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                (this.target as CoreTextFieldSemanticsModifierNode).manager.paste()
                true
            }
        }
    }
}
