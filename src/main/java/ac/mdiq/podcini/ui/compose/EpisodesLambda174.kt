/*
 * With classId 0 it calls the wrapped function. Otherwise it returns how far an anchored draggable
 * state has moved from its settled anchor toward its target anchor, as a fraction from 0 to 1.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlin.math.abs

class EpisodesLambda174(private val target: Any, private val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val draggableState = target as AnchoredDraggableState<Any?>
                val currentValue = draggableState.anchors.positionOf(draggableState.settledValue)
                val distance = draggableState.anchors.positionOf(draggableState.targetValue) - currentValue
                val epsilon = 1e-6f
                val absDistance = abs(distance)

                // Progress from the settled anchor towards the target anchor, clamped to [0, 1]
                var progress = 1f
                // Coinciding anchors or a NaN distance leave progress at 1. Example: settled at 0,
                // target at 200, offset 50 gives 0.25; a negative fraction gives 0.
                if (!absDistance.isNaN() && absDistance > epsilon) {
                    val fraction = (draggableState.requireOffset() - currentValue) / distance
                    if (fraction < epsilon) progress = 0f
                    else if (!(fraction > 0.999999f)) progress = fraction
                }
                progress
            }
        }
    }
}
