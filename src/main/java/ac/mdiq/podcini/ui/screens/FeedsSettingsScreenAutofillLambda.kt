/*
 * One invoke serves two callbacks, picked by id. target must hold the object that branch casts to,
 * or the cast throws, and both branches return Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner

// id 0 clears a Boolean state; any other id requests autofill for a text field's layout node.
class FeedsSettingsScreenAutofillLambda(@JvmField val target: Any?, @JvmField val id: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val node = (target as CoreTextFieldSemanticsModifierNode).requireLayoutNode()
                // Autofill is not requested while this node is still building its semantics
                // configuration, so the request never starts from inside that pass.
                if (!node.isCurrentlyCalculatingSemanticsConfiguration) {
                    node.requireOwner().requestAutofill(node)
                }
                return Unit
            }
        }
    }
}
