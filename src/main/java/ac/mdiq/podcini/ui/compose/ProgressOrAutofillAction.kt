/*
 * Puts two unrelated deferred actions behind one no-argument function, and classId picks which one
 * runs.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.node.requestAutofill

class ProgressOrAutofillAction(private val target: Any, private val classId: Byte) : Function0<Any?> {
    // 0: percentage clamped to 0..100 as a fraction; otherwise requests autofill on the node
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // For example, 150 is clamped to 100 and gives 1.0f, -5 gives 0.0f, and 42 gives
            // 0.42f.
            0 -> (target as Int).coerceIn(0, 100) / 100f
            else -> {
                // If target is not this node type, the cast throws ClassCastException.
                requestAutofill(target as CoreTextFieldSemanticsModifierNode)
                Unit
            }
        }
    }
}
