/*
 * Builds a getter for how far a draggable has moved from its settled anchor toward its target
 * anchor, as a fraction from 0 to 1.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlin.math.abs

private fun <T : Any> AnchoredDraggableProgress(
    state: AnchoredDraggableState<T>
): () -> Float {
    return {
        val currentAnchor = state.anchors.positionOf(state.settledValue)
        val targetAnchor = state.anchors.positionOf(state.targetValue)
        if (currentAnchor.isNaN() || targetAnchor.isNaN()) {
            1f
        } else {
            val fullDistance = targetAnchor - currentAnchor
            // Equal or missing anchor positions report 1, which avoids dividing by zero.
            if (abs(fullDistance) <= 1e-6f) {
                1f
            } else {
                // With the settled anchor at 0, the target at 200 and an offset of 50, this gives
                // 0.25. Results within 1e-6 of the ends snap to 0 or 1.
                val fraction = (state.requireOffset() - currentAnchor) / fullDistance
                when {
                    fraction < 1e-6f -> 0f
                    fraction > 1f - 1e-6f -> 1f
                    else -> fraction
                }
            }
        }
    }
}
