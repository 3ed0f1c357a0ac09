/*
 * Starts playback of the first episode in a list. It passes a suspend callback that rebuilds the
 * listening queue from a snapshot of the whole list, names the queue after the playlist and ties
 * it to queueId.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import androidx.compose.runtime.State

internal class PlaylistPlayFirst(
    private val list: List<Episode>,
    private val queueId: Long,
    private val playlist: State<PlayQueue?>
) : () -> Unit {
    override fun invoke() {
        val episode = list.firstOrNull()
        // This lambda is only built here and runs when playLibraryItem invokes it. It is handed
        // over only when episode is non-null, so the !! holds. A null playlist gives an empty name
        // through orEmpty.
        val onPlay: suspend () -> Unit = {
            replaceListeningQueue(
                capturePlaybackSnapshot(list),
                episode!!.id,
                playlist.value?.getDisplayName().orEmpty(),
                queueId
            )
        }
        // An empty list does nothing.
        if (episode != null) playLibraryItem(episode, onPlay)
    }
}
