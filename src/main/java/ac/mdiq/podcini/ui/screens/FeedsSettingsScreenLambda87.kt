/*
 * Single-function object switching on classId. Ids 0 and 1 both set a Boolean state to false, and
 * any other id handles a subcomposition node state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState

class FeedsSettingsScreenLambda87(
    val target: Any,
    val classId: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (this.target as MutableState<Boolean>).value = false
                Unit
            }
            1 -> {
                (this.target as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val state = this.target as LayoutNodeSubcompositionsState.NodeState
                // Deactivate the composition of a node that is no longer active
                if (!state.activeState.value) {
                    val composition = state.composition
                    composition?.deactivate()
                }
                Unit
            }
        }
    }
}
