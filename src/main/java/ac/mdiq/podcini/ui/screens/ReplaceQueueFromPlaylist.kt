/*
 * Replaces the listening queue with a snapshot of the playlist's episodes, starting at the chosen
 * episode.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import ac.mdiq.podcini.ui.actions.ButtonTypes
import androidx.compose.runtime.State

suspend fun replaceQueueFromPlaylist(items: List<Episode>, id: Long, playlistDelegate: State<PlayQueue?>, episode: Episode, buttonType: ButtonTypes): Unit {
    // The snapshot covers the whole items list, while the chosen episode is passed on only by its
    // id.
    val snapshot = capturePlaybackSnapshot(items)
    val episodeId = episode.id
    // When the playlist state holds null, an empty source name is passed instead of failing.
    val sourceName = playlistDelegate.value?.let { getDisplayName(it) } ?: ""
    replaceListeningQueue(snapshot, episodeId, sourceName, id)
}
