/*
 * A one-argument callback dispatched on caseId. Case 0 stores the argument, cast to Boolean, in a
 * MutableState<Boolean>. Any other case treats the argument as a PointerInputChange, forwards its
 * position change to a TextDragObserver's onDrag and then consumes it. A target or argument of the
 * wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChangeInternal

// caseId selects which of the merged bodies runs; some of them reach internal Compose APIs.
internal class PlaylistControlsChangeHandler(private val target: Any, private val caseId: Byte) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (caseId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = argument as Boolean
            }
            else -> {
                val change = argument as PointerInputChange
                (target as TextDragObserver).onDrag(change.positionChangeInternal(false))
                // Consuming marks the change as handled, so pointer handlers that check
                // consumption skip it.
                change.consume()
            }
        }
    }
}
