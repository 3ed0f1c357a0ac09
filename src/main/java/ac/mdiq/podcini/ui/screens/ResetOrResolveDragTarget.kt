/*
 * One callback type with two behaviours chosen by kind: kind 0 sets a Boolean state to false and
 * returns Unit, and any other kind resolves which anchor an AnchoredDraggableState counts as its
 * target.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState

private class ResetOrResolveDragTarget(
    private val kind: Byte,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            (target as MutableState<Boolean>).value = false
            Unit
        }
        else -> dragTargetOrCurrent(target as AnchoredDraggableState<Any>)
    }
}

// Uses the drag target if set; otherwise the closest anchor when the offset is away from the current anchor.
private fun dragTargetOrCurrent(state: AnchoredDraggableState<Any>): Any? {
    var value: Any? = state.dragTarget
    if (value == null) {
        val currentOffset = state.offset
        // A NaN offset, or a NaN position for the current anchor, leaves currentValue as the
        // answer.
        value = if (!currentOffset.isNaN()) {
            val currentPosition = state.anchors.positionOf(state.currentValue)
            // Example: current anchor at 0f, anchors at 0f and 300f, offset 120f; the positions
            // differ and 120 is nearer 0 than 300, so the 0f anchor is returned.
            if (!currentPosition.isNaN() && currentOffset != currentPosition) {
                state.anchors.closestAnchor(currentOffset) ?: state.currentValue
            } else {
                state.currentValue
            }
        } else {
            state.currentValue
        }
    }
    return value
}
