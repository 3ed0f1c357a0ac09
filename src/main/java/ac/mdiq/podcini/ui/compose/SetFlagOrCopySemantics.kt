/*
 * Returns a value from a no-argument action chosen by classId. A classId of 0 sets a Boolean state
 * to true and 1 sets it to false, both returning Unit. Any other value copies through a text field
 * semantics node and returns true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class SetFlagOrCopySemantics(private val target: Any, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Unit is returned on purpose so that every branch gives a value of the Any? return
            // type.
            0 -> {
                (target as MutableState<Boolean>).value = true
                Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                // Copies the current selection and reports the action as handled
                (target as CoreTextFieldSemanticsModifierNode).manager.copy(true)
                true
            }
        }
    }
}
