/*
 * Replaces the listening queue with a snapshot of items, starting at the given episode and
 * labelled with the playlist's display name.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import ac.mdiq.podcini.ui.actions.ButtonTypes

import androidx.compose.runtime.State

suspend fun replaceQueueWithEpisode(items: List<Episode>, id: Long, playlist: State<PlayQueue>, episode: Episode, types: ButtonTypes) {
    // A null playlist value falls back to an empty name.
    replaceListeningQueue(capturePlaybackSnapshot(items), episode.id, playlist.value?.getDisplayName() ?: "", id)
}
