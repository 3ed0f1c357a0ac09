/*
 * Runs for an episode row: while the selectMode flag is on it toggles the episode in the selection, and
 * otherwise it shows the episode through episodeForInfo.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Job

class ToggleOrShowEpisodeAction(val selectMode: MutableState<Boolean>, val lazyEpisode: Lazy<Episode>, val selection: EpisodeSelection, val episodes: List<Episode>, val index: Int, val jobState: MutableState<Job?>) : Function0<Unit> {
    override fun invoke() {
        if (selectMode.value) {
            val episode = lazyEpisode.value
            jobState.value?.cancel()
            if (!selection.containsId(episode.id)) {
                selection.add(episode, episodes, index)
            } else {
                // Toggle off: drop from included, otherwise mark as excluded
                val id = episode.id
                // Dropped from included; an id still selected through a bulk pick is marked
                // excluded too, and revision rises in both cases.
                selection.included.remove(id)
                if (selection.containsId(id)) selection.excluded.add(id)
                selection.revision++
            }
        } else {
            episodeForInfo = lazyEpisode.value
        }
    }
}
