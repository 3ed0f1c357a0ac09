/*
 * Applies one play state to a list of episodes in batches.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.updateEpisodeBatches
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState

import androidx.compose.runtime.State

import java.util.HashMap

suspend fun PlayStateUpdater(items: List<Episode>, state: EpisodeState, appPrefs: State<AppPrefs>) {
    // Keyed by episode id, shared by playStateSaver and the per-episode callback.
    val dummies = HashMap<Long, Boolean>()
    // Each episode that the batch update passes back is marked true under its id.
    updateEpisodeBatches(items, playStateSaver(dummies, state, appPrefs)) { e -> dummies[e.id] = true }
}
