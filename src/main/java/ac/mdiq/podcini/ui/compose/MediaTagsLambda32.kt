/*
 * Callable keyed by classId that either clears the shared state to null or performs the text
 * field's configured IME action.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class MediaTagsLambda32(val value: Any?, val classId: Byte) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                ((value as MutableState<Any?>)).value = null
                return Unit
            }
            else -> {
                // The handler is read from the field state and given the current imeAction;
                // returning true reports the action as handled.
                val runAction = (value as CoreTextFieldSemanticsModifierNode).state.onImeActionPerformed
                val currentImeAction = (value as CoreTextFieldSemanticsModifierNode).imeOptions.imeAction
                runAction(currentImeAction)
                return true
            }
        }
    }
}
