/*
 * Acts by classId: 0 sets a Boolean MutableState to true, and any other value asks a
 * CoreTextFieldSemanticsModifierNode to request autofill.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requestAutofill

class SetStateTrueOrRequestAutofill(
    private val target: Any,
    private val classId: Byte,
) : Function0<Any?> {
    /**
     * The target is cast only here, so a target that doesn't match its classId throws
     * ClassCastException when invoked, not when it is built.
     */
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = true
            }
            else -> {
                (target as CoreTextFieldSemanticsModifierNode).requestAutofill()
            }
        }
    }
}
