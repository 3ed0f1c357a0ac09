/*
 * Provides a value on demand by a kind byte. Kind 0 clears a captured text state, and any other
 * kind works out which anchor an AnchoredDraggableState is heading for. The file-level suppression
 * lets this code reach members of the material3 internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableState

internal class ClearSearchOrTargetProvider(
    private val target: Any,
    private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                (target as MutableState<String>).value = ""
                return Unit
            }
            else -> {
                val state = target as AnchoredDraggableState<Any?>
                // A pending drag target wins; otherwise pick the anchor the offset is moving towards
                val dragTarget = state.dragTarget
                if (dragTarget != null) return dragTarget
                val offset = state.offset
                // A NaN offset gives no direction of travel, so the current value is kept.
                if (offset.isNaN()) return state.currentValue
                val current = state.currentValue
                val anchors = state.anchors
                val position = anchors.positionOf(current)
                // When the current anchor has a known position that differs from the offset, the
                // direction decides the search. For position 0 and offset 40 it searches upward
                // for the closest anchor, otherwise downward. A null result falls back to the
                // current value.
                if (position != offset && !position.isNaN()) {
                    if (position < offset) {
                        val closest = anchors.closestAnchor(offset, true)
                        if (closest != null) return closest
                    } else {
                        val closest = anchors.closestAnchor(offset, false)
                        if (closest != null) return closest
                    }
                }
                return current
            }
        }
    }
}
