/*
 * Handles a tap on an episode row. While selection mode is on, it cancels any pending
 * bulk-selection job and then toggles the episode in or out of the shared selection, with the row
 * kept as the anchor for range selection. Otherwise it opens the episode's info.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

internal class EpisodeSelectToggleAction(
    private val isSelecting: MutableState<Boolean>,
    private val episode: Lazy<Episode>,
    private val selection: EpisodeSelection,
    private val episodes: List<Episode>,
    private val index: Int,
    private val job: MutableState<Job?>,
    private val lastIndex: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        if (isSelecting.value) {
            val e = episode.value
            job.value?.cancel(null)
            if (!selection.containsId(e.id)) {
                selection.add(e, episodes, index)
            } else {
                val id = e.id
                // Dropped from included; still selected through a bulk pick, so excluded too
                selection.included.remove(id)
                if (selection.containsId(id)) selection.excluded.add(id)
                selection.revision++
            }
            // Becomes the anchor from which a later long press measures its range, whether the tap
            // selected or deselected.
            lastIndex.intValue = index
        } else {
            setEpisodeForInfo(episode.value)
        }
    }
}
