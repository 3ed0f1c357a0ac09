/*
 * Replaces the listening queue with a snapshot of items, starting at the chosen episode. The queue
 * is named after the playlist, or gets an empty name when no playlist is loaded.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import ac.mdiq.podcini.ui.actions.ButtonTypes
import androidx.compose.runtime.State

/**
 * This does the same as the PlaylistPlayFirst callback, except that it starts at item rather than
 * at the first episode; queueId is passed through unchanged.
 */
suspend fun replaceQueueForEpisode(items: List<Episode>, queueId: Long, playlist: State<PlayQueue?>, item: Episode, at: ButtonTypes) {
    replaceListeningQueue(
        capturePlaybackSnapshot(items),
        item.id,
        playlist.value?.getDisplayName().orEmpty(),
        queueId
    )
}
