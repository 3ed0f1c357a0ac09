/*
 * A no-argument function whose branch is picked by classId: 0 sets a captured MutableIntState to
 * 4, 1 resets it to 0, and any other tag reads a captured AnchoredDraggableState.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableIntState

import kotlin.Pair
import kotlin.Unit

class EpisodesKtExternalSyntheticLambda117(private val captured: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                (captured as MutableIntState).intValue = 4
                return Unit
            }
            1.toByte() -> {
                (captured as MutableIntState).intValue = 0
                return Unit
            }
            else -> {
                val state = captured as AnchoredDraggableState<*>
                val anchors = state.anchors
                val value = state.targetValue
                // The anchors and targetValue are read from the same state and returned together
                // as one Pair.
                return Pair(anchors, value)
            }
        }
    }
}
