/*
 * Toggles select-all. If the selection is already as large as the episode list it is cleared;
 * otherwise every episode is added in a coroutine and revision is bumped once at the end.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SelectAllToggleAction(
    private val selection: EpisodeSelection,
    private val episodes: List<Episode>,
    private val scope: CoroutineScope,
    private val job: MutableState<Job?>
) : Function0<Unit> {
    override fun invoke() {
        job.value?.cancel(null)
        // Only counts are compared, not contents: with 20 episodes and 20 selected the press
        // clears, with 19 it fills.
        if (selection.size == episodes.size) {
            selection.clear()
        } else {
            job.value = scope.launch {
                for (entry in episodes) {
                    selection.addEpisodeWithoutIndex(entry, episodes)
                }
                selection.revision++
            }
        }
    }
}
