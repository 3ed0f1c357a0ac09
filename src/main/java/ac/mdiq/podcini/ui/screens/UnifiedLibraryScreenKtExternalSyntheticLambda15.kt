/*
 * Serves as a no-argument callback with two behaviours selected by kind. Kind 0 clears a string
 * state to the empty string. Any other kind reports how far an anchored drag has moved from its
 * settled anchor toward its target anchor, as a value from 0 to 1.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import kotlin.math.abs

class UnifiedLibraryScreenKtExternalSyntheticLambda15(val target: Any?, val kind: Byte) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> {
                (target as MutableState<String>).value = ""
                return Unit
            }
            else -> {
                // Progress from the settled anchor towards the target anchor, clamped to [0, 1]
                val state = target as AnchoredDraggableState<Any?>
                val settledPosition = state.anchors.positionOf(state.settledValue)
                val distance = state.anchors.positionOf(state.targetValue) - settledPosition
                val absDistance = abs(distance)
                var progress = 1.0f
                // A zero or NaN distance means the settled and target anchors coincide, so
                // progress stays 1. Example: settled at 0, target at 300 and offset 150 give 0.5;
                // an offset of 320 overshoots past 0.999999 and keeps 1. requireOffset throws if
                // the state has no offset yet.
                if (!absDistance.isNaN() && absDistance > 1e-06f) {
                    val fraction = (state.requireOffset() - settledPosition) / distance
                    if (fraction < 1e-06f) {
                        progress = 0.0f
                    } else if (!(fraction > 0.999999f)) {
                        progress = fraction
                    }
                }
                return progress
            }
        }
    }
}
