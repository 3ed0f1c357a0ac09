/*
 * A no-argument function whose branch is picked by classId: 0 sets a captured MutableIntState to
 * 3, 1 clears a captured String state, and any other tag returns the anchors of a captured
 * AnchoredDraggableState.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class EpisodesKtExternalSyntheticLambda116(private val captured: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                (captured as MutableIntState).intValue = 3
                return Unit
            }
            1.toByte() -> {
                (captured as MutableState<String>).value = ""
                return Unit
            }
            else -> return (captured as AnchoredDraggableState<*>).anchors
        }
    }
}
