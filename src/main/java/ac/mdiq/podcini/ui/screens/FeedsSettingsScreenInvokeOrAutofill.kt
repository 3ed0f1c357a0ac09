/*
 * Kind 0 calls a captured zero-argument function and discards its result. Any other kind requests
 * autofill for a captured text field semantics node. Both branches return Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.node.requestAutofill

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenInvokeOrAutofill(private val target: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind.toInt()) {
            // Whatever the captured function returns is dropped.
            0 -> (target as () -> Any?).invoke()
            else -> (target as CoreTextFieldSemanticsModifierNode).requestAutofill()
        }
        return Unit
    }
}
