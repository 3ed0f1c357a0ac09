/*
 * Mode 0 sets the showActions flag to true and returns Unit. Other modes read an
 * AnchoredDraggableState's anchors and target value together and return them as a Pair, so one
 * result holds both.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableState

// Two merged lambda bodies: showing the actions (0) and a snapshot of anchors and target value (1).
class AnchoredDraggableSnapshotLambda : Function0<Any> {
    val target: Any
    // Selects which of the merged lambda bodies runs.
    val switchingField: Byte

    constructor(
        target: Any,
        switchingField: Byte
    ) {
        this.target = target
        this.switchingField = switchingField
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (this.switchingField) {
        0.toByte() -> {
            val showActions = this.target as MutableState<Boolean>
            showActions.value = true
            Unit
        }
        else -> {
            val state = this.target as AnchoredDraggableState<*>
            val anchors = state.anchors
            val value = state.targetValue
            // Pair equality compares both parts, so a change in either the anchors or the target
            // value gives an unequal result.
            Pair(anchors, value)
        }
    }
}
