/*
 * Two no-argument callbacks, chosen by id: id 0 sets the captured Boolean state to true, and any
 * other id returns the captured anchored-draggable state's anchors as they are at the moment of
 * the call.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState

/**
 * Shared body of several no-argument lambdas; [id] selects which one runs.
 */
class EpisodesLambda67(private val captured: Any?, private val id: Byte) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            else -> return (captured as AnchoredDraggableState<*>).anchors
        }
    }
}
