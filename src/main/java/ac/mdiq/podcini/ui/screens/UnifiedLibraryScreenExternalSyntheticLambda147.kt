/*
 * Zero-argument callback whose behaviour is chosen by classId. With one value it closes an
 * optional PerformanceJourney and does nothing when that is null. With any other value it computes
 * how far an anchored drag has moved from its settled anchor toward its target anchor, as a
 * fraction from 0 to 1.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.PerformanceJourney
import androidx.compose.foundation.gestures.AnchoredDraggableState

/**
 * Shared lambda: with [classId] 0 it closes a [PerformanceJourney]; otherwise it returns
 * the drag progress of an [AnchoredDraggableState] between its settled and target anchors.
 */
class UnifiedLibraryScreenExternalSyntheticLambda147(
    private val target: kotlin.Any?,
    private val classId: kotlin.Byte
) : () -> Any {
    override fun invoke(): kotlin.Any {
        when (classId.toInt()) {
            0 -> {
                (target as PerformanceJourney?)?.close()
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val anchoredDraggableState = target as AnchoredDraggableState<Any?>
                val currentSettledValue = anchoredDraggableState.settledValue
                val settledOffset = anchoredDraggableState.anchors.positionOf(currentSettledValue)
                val distanceToTarget = anchoredDraggableState.anchors.positionOf(anchoredDraggableState.targetValue) - settledOffset
                val absDistance = kotlin.math.abs(distanceToTarget)
                // Falls back to 1 when the two anchors coincide (distance at most 1e-6) or the
                // distance is NaN, so the division below never uses a zero or NaN divisor.
                var fraction = 1.0f
                if (!absDistance.isNaN() && absDistance > 1e-6f) {
                    // Example: settled anchor at 0, target at 200 and current offset 50 give 50 /
                    // 200 = 0.25; results below 1e-6 snap to 0, and results above 0.999999 stay at
                    // 1.
                    val progress = (anchoredDraggableState.requireOffset() - settledOffset) / distanceToTarget
                    if (progress < 1e-6f) {
                        fraction = 0.0f
                    } else if (!(progress > 0.999999f)) {
                        fraction = progress
                    }
                }
                return fraction
            }
        }
    }
}
