/*
 * Holds three no-argument callbacks, chosen by id, over one captured value. Id 0 sets a Boolean
 * state to true and id 1 resets an Int state to 0. Every other id returns, as a Float, how far an
 * anchored drag has moved from its settled anchor toward its target.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.math.abs

/**
 * Shared body of several no-argument lambdas; [id] selects which one runs.
 */
class EpisodesLambda66(private val captured: Any?, private val id: Byte) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                (captured as MutableIntState).intValue = 0
                return Unit
            }
            else -> {
                // Progress of the drag from the settled anchor towards the target anchor, clamped to 0..1.
                val state = captured as AnchoredDraggableState<Any?>
                val settledPosition = state.anchors.positionOf(state.settledValue)
                val distance = state.anchors.positionOf(state.targetValue) - settledPosition
                val absDistance = abs(distance)
                var fraction = 1f
                // If the two anchors coincide or a position is NaN, the fraction stays 1, and the
                // division below is skipped.
                if (!absDistance.isNaN() && absDistance > 1e-06f) {
                    // For example, settled at 0, target at 200 and offset 50 give 50 / 200 = 0.25.
                    // A negative distance gives the same result because numerator and divisor both
                    // change sign.
                    val raw = (state.requireOffset() - settledPosition) / distance
                    if (raw < 1e-06f) {
                        fraction = 0f
                    } else if (!(raw > 0.999999f)) {
                        fraction = raw
                    }
                }
                return fraction
            }
        }
    }
}
