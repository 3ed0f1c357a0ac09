/*
 * Three no-argument callbacks, chosen by id, over one captured value. Id 0 resets a Long state to
 * zero and id 1 closes a PerformanceJourney when one was captured. Any other id reads an
 * anchored-draggable state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.utils.PerformanceJourney
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableLongState

/**
 * Shared body of several no-argument lambdas; [id] selects which one runs.
 */
class EpisodesLambda68(private val captured: Any?, private val id: Byte) : () -> Any? {

    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                (captured as MutableLongState).longValue = 0L
                return Unit
            }
            1 -> {
                // The journey may be null, and the safe call then makes this branch do nothing.
                val journey = captured as PerformanceJourney?
                journey?.close()
                return Unit
            }
            else -> {
                val state = captured as AnchoredDraggableState<*>
                val anchors = state.anchors
                val value = state.targetValue
                // Anchors and target value are read together and returned as one Pair, so the
                // caller gets both from the same call.
                return Pair(anchors, value)
            }
        }
    }
}
