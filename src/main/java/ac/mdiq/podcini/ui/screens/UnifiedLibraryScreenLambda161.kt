/*
 * A zero-argument callback whose job is chosen by classId. It either writes "fileTags" into a
 * String state, or reports how far an anchored draggable state has moved from its current anchor
 * toward its closest one.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import kotlin.math.abs

internal class UnifiedLibraryScreenLambda161(
    private val target: Any,
    private val classId: Byte): Function0<Any> {
    private fun selectFileTags(): Unit {
        @Suppress("UNCHECKED_CAST")
        (target as MutableState<String>).value = "fileTags"
    }

    // Fraction of the way from the current anchor to the closest anchor, clamped to [0, 1]
    private fun swipeProgress(): Any {
        @Suppress("UNCHECKED_CAST")
        val state = target as AnchoredDraggableState<Any?>
        val currentPosition = state.anchors.positionOf(state.currentValue)
        val distance = state.anchors.positionOf(state.closestValue) - currentPosition
        val absDistance = abs(distance)
        var progress = 1.0f
        // When both anchors are at the same position (distance near 0) or the distance is NaN,
        // progress stays at 1 and no division happens.
        if (!absDistance.isNaN() && absDistance > 1e-06f) {
            val fraction = (state.requireOffset() - currentPosition) / distance
            // Fractions below 1e-06, including negative ones, snap to 0, and those above 0.999999
            // stay at 1. For example, anchors at 0 and 200 with an offset of 50 give 0.25.
            if (fraction < 1e-06f) {
                progress = 0.0f
            } else if (!(fraction > 0.999999f)) {
                progress = fraction
            }
        }
        return progress
    }

    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> selectFileTags()
            else -> swipeProgress()
        }
    }
}
