/*
 * A no-argument function whose branch is picked by classId: 0 sets a captured MutableIntState to
 * 2, and any other tag returns a Float showing how far an AnchoredDraggableState has moved from
 * its settled anchor toward its target anchor.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableIntState
import kotlin.math.abs

class EpisodesKtExternalSyntheticLambda115(private val captured: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                (captured as MutableIntState).intValue = 2
                return Unit
            }
            else -> {
                // Progress of the drag between the settled anchor and the target anchor, clamped to 0..1
                val state = captured as AnchoredDraggableState<Any?>
                val settledPosition = state.anchors.positionOf(state.settledValue)
                val distance = state.anchors.positionOf(state.targetValue) - settledPosition
                val magnitude = abs(distance)
                var fraction = 1.0f
                // If both anchors sit at the same position, or the distance is NaN, the result
                // stays 1 and nothing is divided by zero.
                if (!magnitude.isNaN() && magnitude > 1e-06f) {
                    // For example, with the settled anchor at 0, the target at 200 and the offset
                    // at 50, the result is 50 / 200 = 0.25.
                    val progress = (state.requireOffset() - settledPosition) / distance
                    if (progress < 1e-06f) {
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
