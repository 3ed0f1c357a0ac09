/*
 * Kind 0 sets a MutableState flag to false; any other kind triggers the text field state's IME
 * action handler and returns true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class ImeActionLambda(private val value: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0.toByte() -> { (value as MutableState<Any?>).value = false; Unit }
        else -> {
            val node = value as CoreTextFieldSemanticsModifierNode
            // The action passed is the one configured in the node's imeOptions, not one chosen
            // here.
            node.state.onImeActionPerformed(node.imeOptions.imeAction)
            true
        }
    }
}
