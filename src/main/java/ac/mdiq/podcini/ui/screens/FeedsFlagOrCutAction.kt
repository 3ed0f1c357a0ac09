/*
 * Byte tag 0 clears a Boolean MutableState and tag 1 sets it. Any other tag cuts the current
 * selection through a text field node's manager.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

internal class FeedsFlagOrCutAction(
    private val target: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> (target as MutableState<Boolean>).value = false
            1.toByte() -> (target as MutableState<Boolean>).value = true
            else -> {
                (target as CoreTextFieldSemanticsModifierNode).manager.cut()
                // True is returned once the cut call has been made.
                return true
            }
        }
        return Unit
    }
}
