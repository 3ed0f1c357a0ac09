/*
 * Kind 0 sets a MutableState flag to false and returns Unit; any other kind calls cut on the text
 * field node's manager and returns true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class CutLambda(private val value: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0.toByte() -> { (value as MutableState<Any?>).value = false; Unit }
        else -> { (value as CoreTextFieldSemanticsModifierNode).manager.cut(); true }
    }
}
