/*
 * Tag 0 sets a Boolean MutableState to true. Any other tag pastes into a text field through its
 * CoreTextFieldSemanticsModifierNode's manager and returns true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

internal class FeedsSetTrueOrPasteAction(
    private val target: Any,
    digit: Byte,
) : Function0<Any?> {
    private val classId: Byte
    init {
        // The tag is copied from the constructor argument once and does not change afterwards.
        this.classId = digit
    }
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> (target as MutableState<Boolean>).value = true
            else -> {
                (target as CoreTextFieldSemanticsModifierNode).manager.paste()
                return true
            }
        }
        return Unit
    }
}
