/*
 * Wraps one queue replacement for a fixed episode as a suspend callable. On each call it snapshots
 * the current episode list, then passes the snapshot, the episode's id, the playlist's display
 * name and the queue id to replaceListeningQueue.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ReplaceQueueAction(
    private val episode: Episode,
    private val queueId: Long,
    private val items: MutableState<List<Episode>>,
    private val playlist: State<PlayQueue?>
) {
    suspend operator fun invoke() {
        val snapshot = capturePlaybackSnapshot(items.value)
        // When no playlist is loaded, an empty string is passed as the name.
        replaceListeningQueue(snapshot, episode.id, playlist.value?.getDisplayName() ?: "", queueId)
    }
}
