/*
 * Chooses its callback by classId: 0 sets a captured Boolean state to true, 1 sets it to false,
 * and any other id may deactivate the composition of a subcomposition NodeState.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState

class ArchivePlayerKtExternalSyntheticLambda4(private val first: Any?, private val classId: Byte) : (() -> Unit) {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                first as MutableState<Boolean>
                first.value = true
            }
            1.toByte() -> {
                first as MutableState<Boolean>
                first.value = false
            }
            else -> {
                first as LayoutNodeSubcompositionsState.NodeState
                // Deactivation happens only when activeState is false, and the safe call skips a
                // node that has no composition.
                if (!first.activeState.value) {
                    first.composition?.deactivate()
                }
            }
        }
    }
}
