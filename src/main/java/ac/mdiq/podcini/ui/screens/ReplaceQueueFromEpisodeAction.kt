/*
 * Replaces a queue starting from an episode chosen on each call. The current list is snapshotted
 * first, then sent with that episode's id, the playlist name and the bound queue id to
 * replaceListeningQueue.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import ac.mdiq.podcini.ui.actions.ButtonTypes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ReplaceQueueFromEpisodeAction(
    private val queueId: Long,
    private val items: MutableState<List<Episode>>,
    private val playlist: State<PlayQueue?>
) {
    suspend operator fun invoke(episode: Episode, types: ButtonTypes?) {
        // Reading items.value here means edits made after construction are included.
        val snapshot = capturePlaybackSnapshot(items.value)
        // A null playlist yields an empty display name.
        replaceListeningQueue(snapshot, episode.id, playlist.value?.getDisplayName() ?: "", queueId)
    }
}
