/*
 * Suspends while the listening queue is replaced with a snapshot of the shown episodes, passing
 * the chosen episode's id and the playlist's display name.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import androidx.compose.runtime.State

internal suspend fun replaceQueueFromEpisode(
    first: Episode,
    queueId: Long,
    items: State<List<Episode>>,
    playlist: State<PlayQueue?>,
) {
    // The state is read once here, so later changes to the list do not reach this snapshot.
    val snapshot = capturePlaybackSnapshot(items.value)
    replaceListeningQueue(
        snapshot,
        first.id,
        playlist.value?.getDisplayName() ?: "",
        queueId,
    )
}
