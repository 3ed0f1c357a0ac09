/*
 * Turns the given episodes into a playback snapshot and makes it the listening queue, starting at
 * the chosen episode.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName

import androidx.compose.runtime.State

suspend fun replaceListeningQueueFromItems(items: List<Episode>, first: Episode, id: Long, playlist: State<PlayQueue?>) {
    val snapshot = capturePlaybackSnapshot(items)
    // A null playlist value gives an empty display name; id is passed through unchanged.
    replaceListeningQueue(snapshot, first.id, playlist.value?.getDisplayName() ?:"", id)
}
