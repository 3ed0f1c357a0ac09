/*
 * Starts playback from the first episode, and does nothing when the list is empty.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.State
import ac.mdiq.podcini.storage.model.PlayQueue

fun playFirstEpisode(
    id: Long,
    playlistDelegate: State<PlayQueue?>,
    episodes: List<Episode>
): Unit {
    val episode = episodes.firstOrNull() ?: return
    // The callback ignores both arguments it receives.
    playLibraryItem(episode) { _, _ -> startPlaylistPlayback(episodes, episode, id, playlistDelegate) }
}
