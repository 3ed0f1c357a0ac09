/*
 * SetFlagAction is a no-argument function object chosen by kind. Kind 0 sets a boolean state to
 * false and kind 1 sets it to true, both returning Unit. Any other kind calls copy(true) on the
 * text field node's manager and returns true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

// Dispatches on kind to one of several unrelated actions.
internal class SetFlagAction(private val target: Any, private val kind: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = true
                Unit
            }
            else -> {
                (target as CoreTextFieldSemanticsModifierNode).manager.copy(true)
                true
            }
        }
    }
}
