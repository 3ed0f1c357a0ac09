/*
 * Replaces the listening queue with a snapshot of items, starting from first, labelled by the
 * playlist name or an empty string.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName

import androidx.compose.runtime.State

suspend fun replaceQueueFromFirst(items: List<Episode>, first: Episode, id: Long, playlist: State<PlayQueue>) {
    replaceListeningQueue(capturePlaybackSnapshot(items), first.id, playlist.value?.getDisplayName() ?: "", id)
}
