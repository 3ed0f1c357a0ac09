/*
 * A no-argument callback. classIds 0 and 1 set a captured Boolean state to true. Any other value
 * cuts the selection through the text field's selection manager and returns true to report the
 * action as handled.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class MediaTagsKtLambda89(private val captured: Any, private val classId: Byte) : Function0<Any?> {
    
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0, 1 -> {
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                (captured as CoreTextFieldSemanticsModifierNode).manager.cut()
                return true
            }
        }
    }
}
