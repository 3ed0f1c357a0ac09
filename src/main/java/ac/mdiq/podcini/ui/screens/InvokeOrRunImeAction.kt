/*
 * Acts by classId: 0 runs a stored no-argument function, and any other value passes a text field's
 * IME action to its state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode

class InvokeOrRunImeAction(
    private val target: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                (target as () -> Unit).invoke()
            }
            else -> {
                val it = (target as CoreTextFieldSemanticsModifierNode)
                // The action passed is the node's own imeOptions.imeAction, so the state gets the
                // action the field was configured with.
                it.state.onImeActionPerformed(it.imeOptions.imeAction)
                // the IME action is always reported as handled
                true
            }
        }
    }
}
