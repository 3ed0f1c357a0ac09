/*
 * The episode whose info page is open over the current screen, or null. Lists set it when a row is
 * tapped outside selection mode; back (handled by the screens) sets it to null again. It is
 * snapshot state, so the screens showing EpisodeScreen recompose when it changes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var episodeForInfo: Episode? by mutableStateOf(null)

/** Opens (or, with null, closes) the info page, as assigning [episodeForInfo] does. */
@JvmName("showEpisodeForInfo")
fun setEpisodeForInfo(episode: Episode?) {
    episodeForInfo = episode
}
