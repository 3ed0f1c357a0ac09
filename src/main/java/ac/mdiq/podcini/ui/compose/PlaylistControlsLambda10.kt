/*
 * Implements a one-argument callback chosen by classId. Id 0 replaces the captured list state with
 * the argument. Any other id clears handle dragging on the captured text selection state. Both
 * paths return Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState

// classId selects which of the merged lambda bodies runs.
class PlaylistControlsLambda10(private val captured: Any?, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val episodes = captured as MutableState<List<Any?>>
                val it = argument as List<*>
                // toList gives the state its own list, so later changes to the incoming list do
                // not show through the state value.
                episodes.value = it.toList()
            }
            else -> {
                (captured as TextFieldSelectionState).clearHandleDragging()
            }
        }
        return Unit
    }
}
