/*
 * Tells that playback of this episode failed: shown while a theatre's player holds the episode
 * and reports a playback error; nothing otherwise.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
fun MediaPlayerErrorSheet(episode: Episode) {
    for (theatre in theatres) {
        val player = theatre.mPlayerFlow.collectAsState().value ?: continue
        val media = player.curMediaFlow.collectAsState().value
        val failed = player.playbackErrorFlow.collectAsState().value
        if (failed && media?.id == episode.id) {
            Text(stringResource(R.string.archive_playback_failed), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
            return
        }
    }
}
