/*
 * Runs one of three no-argument callbacks, chosen by classId: ids 0 and 1 set a Boolean state to
 * true and to false, and any other id deactivates the composition of a subcomposition node that is
 * no longer active.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableComposition
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState

// Several no-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda60(
    val state: Any?,
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> (state as MutableState<Boolean>).value = true
            1.toByte() -> (state as MutableState<Boolean>).value = false
            else -> {
                val nodeState = state as LayoutNodeSubcompositionsState.NodeState
                // An inactive node releases its composition
                if (!nodeState.activeState.value) {
                    val composition: ReusableComposition? = nodeState.composition
                    // The safe call skips a node that has no composition; an active node keeps its
                    // composition as it is.
                    composition?.deactivate()
                }
            }
        }
        // Every branch, including deactivation, returns Unit.
        return Unit
    }
}
