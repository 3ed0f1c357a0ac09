/*
 * Leaves selection mode in a fixed order: it cancels any running selection job, empties the
 * selection, sets flagState to false, and reports false to callback when one was given.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

class ExitSelectModeAction(
    val selection: EpisodeSelection,
    val jobState: MutableState<Job?>,
    val flagState: MutableState<Boolean?>,
    val callback: ((Boolean) -> Unit)?
) : Function0<Any?> {
    override fun invoke(): Any? {
        val previousJob = jobState.value
        previousJob?.cancel(null)
        selection.clear()
        flagState.value = false
        callback?.invoke(false)
        return Unit
    }
}
