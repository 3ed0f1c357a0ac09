/*
 * Reports swipe progress between an AnchoredDraggableState's settled and target anchors as a
 * Float.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlin.math.abs

private class UnifiedLibraryDragProgress<T>(private val state: AnchoredDraggableState<T>) : () -> Float {
    // Fraction of the way from the settled anchor to the target anchor, clamped to 0..1.
    override fun invoke(): Float {
        val settled = state.anchors.positionOf(state.settledValue)
        val target = state.anchors.positionOf(state.targetValue)
        val distance = target - settled
        // Equal anchors or a NaN distance report 1, which avoids dividing by a near-zero distance.
        if (abs(distance).isNaN() || abs(distance) <= 1e-6f) return 1f
        // For example, settled 0, target 200 and offset 50 give 0.25, and an overshoot in either
        // direction is clamped.
        val progress = (state.requireOffset() - settled) / distance
        return when {
            progress < 1e-6f -> 0f
            progress > 0.999999f -> 1f
            else -> progress
        }
    }
}
