/*
 * Body 0 records a chosen Timer and then raises a show flag. The other body calls a captured
 * callback, but only when a SheetState reports that its sheet is not visible.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Timer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// classId selects which of the merged bodies runs
@OptIn(ExperimentalMaterial3Api::class)
class EpisodeScreenLambda15(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val classId: Byte
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val timerState = first as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val showState = second as MutableState<Boolean>
                val timer = param as Timer
                // The timer is stored before the flag is set. By the time the show flag reads
                // true, the timer state already holds this timer.
                timerState.value = timer
                showState.value = true
                return Unit
            }
            else -> {
                val state = first as SheetState
                @Suppress("UNCHECKED_CAST")
                val function = second as () -> Any?
                if (!state.isVisible) function()
                return Unit
            }
        }
    }
}
