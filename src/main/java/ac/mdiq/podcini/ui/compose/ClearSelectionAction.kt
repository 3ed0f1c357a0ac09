/*
 * Empties the selection after asking any pending bulk-selection job to stop.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

internal class ClearSelectionAction(
    private val selection: EpisodeSelection,
    private val job: MutableState<Job?>
) : Function0<Unit> {
    override fun invoke() {
        job.value?.cancel(null)
        selection.clear()
    }
}
