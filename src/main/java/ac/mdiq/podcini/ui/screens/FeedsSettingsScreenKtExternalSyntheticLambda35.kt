/*
 * Runs one of two no-argument callbacks, chosen by classId: id 0 sets a Boolean state to true and
 * returns Unit. Any other id runs the node's configured IME action through the text field state's
 * keyboard action runner and returns true.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.FeedsKtExternalSyntheticLambda40
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

// Several no-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda35(
    val state: Any?,
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                (state as MutableState<Boolean>).value = true
                Unit
            }
            else -> {
                val node = state as CoreTextFieldSemanticsModifierNode
                // The node's onImeActionPerformed must be a FeedsKtExternalSyntheticLambda40 whose
                // state is a LegacyTextFieldState; any other callback makes these casts throw
                // ClassCastException.
                val onImeActionPerformed = node.state.onImeActionPerformed as FeedsKtExternalSyntheticLambda40
                val imeAction = node.imeOptions.imeAction
                (onImeActionPerformed.state as LegacyTextFieldState).keyboardActionRunner.runAction(imeAction)
                // The result is true whatever runAction did with the action.
                true
            }
        }
    }
}
