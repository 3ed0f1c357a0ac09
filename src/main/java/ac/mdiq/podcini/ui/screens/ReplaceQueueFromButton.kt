/*
 * Suspending replacement of the listening queue from an episode's action button: the whole shown
 * list is captured, and the tapped episode's id goes with it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import ac.mdiq.podcini.ui.actions.ButtonTypes
import androidx.compose.runtime.State

internal suspend fun replaceQueueFromButton(
    episode: Episode,
    types: ButtonTypes,
    queueId: Long,
    items: State<List<Episode>>,
    playlist: State<PlayQueue?>,
) {
    // Snapshots every shown episode, not just the tapped one, reading the list state only once.
    val snapshot = capturePlaybackSnapshot(items.value)
    replaceListeningQueue(
        snapshot,
        episode.id,
        playlist.value?.getDisplayName() ?: "",
        queueId,
    )
}
