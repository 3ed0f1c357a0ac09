/*
 * One invoke serves two callbacks, picked by id. target must hold what that branch casts to: a
 * MutableState<Boolean> for id 0, and a CoreTextFieldSemanticsModifierNode for any other id.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.actions.ActionButtonLambda10
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

// id 0 sets a Boolean state; any other id runs the text field's IME action.
class FeedsSettingsScreenImeLambda(@JvmField val target: Any?, @JvmField val id: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val node = target as CoreTextFieldSemanticsModifierNode
                val onImeActionPerformed: ActionButtonLambda10 = node.state.onImeActionPerformed
                // The action run is whichever imeAction the node's imeOptions hold, such as Done
                // or Search. It is passed to the keyboardActionRunner of the field's
                // LegacyTextFieldState.
                val imeAction = node.imeOptions.imeAction
                (onImeActionPerformed.state as LegacyTextFieldState).keyboardActionRunner.runAction(imeAction)
                // true reports the action as handled, unlike the Unit from the state branch.
                return true
            }
        }
    }
}
