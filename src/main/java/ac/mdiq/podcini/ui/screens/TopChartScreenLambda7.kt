/*
 * Returns Unit after running a captured action when classId is 0. Any other classId returns the
 * drag progress of an AnchoredDraggableState from its current anchor toward its closest anchor, as
 * a Float from 0 to 1.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.internal.AnchoredDraggableState
import kotlin.math.abs

class TopChartScreenLambda7 : Function0<Any> {
    private val subject: Any?
    private val classId: Byte

    constructor(subject: Any?, classId: Byte) {
        this.subject = subject
        this.classId = classId
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                runAction(subject as () -> Unit)
                return Unit
            }

            else -> return anchorProgress(subject as AnchoredDraggableState<Any?>)
        }
    }

    companion object {
        fun runAction(action: () -> Unit) {
            action.invoke()
        }

        fun anchorProgress(state: AnchoredDraggableState<Any?>): Float {
            val currentAnchorPosition = state.anchors.positionOf(state.currentValue)
            val closestAnchorPosition = state.anchors.positionOf(state.closestValue)
            val distance = abs(closestAnchorPosition - currentAnchorPosition)
            // When the two anchors coincide or a position is NaN, progress is reported as 1 rather
            // than dividing by a near-zero distance.
            return if (distance.isNaN() || distance <= 1e-6f) 1f else {
                // For example, current 0, closest 100 and offset 25 give 0.25.
                val fraction = (state.requireOffset() - currentAnchorPosition) / (closestAnchorPosition - currentAnchorPosition)
                // Values within 1e-6 of either end snap to exactly 0 or 1, and negative fractions
                // become 0.
                if (fraction < 1e-6f) 0f else if (fraction > 0.999999f) 1f else fraction
            }
        }
    }
}
