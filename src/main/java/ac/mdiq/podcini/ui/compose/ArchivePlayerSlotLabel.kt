/*
 * Shows one archive player slot as three stacked, left-aligned text lines: its number, the episode
 * title or a prompt to choose one, and a status. Reading each State's value inside the composable
 * makes the text recompose whenever the episode or status changes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

@Suppress("ParamsComparedByRef")
@Composable
fun ArchivePlayerSlotLabel(
    index: Int,
    episodeState: State<Episode?>,
    statusState: State<PlayerStatusSimple>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is zero-based, so index 0 is shown as player 1.
        Text(
            text = stringResource(id = R.string.archive_player_number, index + 1),
            style = MaterialTheme.typography.labelLarge
        )
        Text(
            text = episodeState.value?.title ?: stringResource(id = R.string.archive_choose_episode),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall
        )
        // An empty slot wins over the status, and every status other than PLAYING reads as paused.
        val statusText = when {
            episodeState.value == null -> stringResource(id = R.string.archive_player_empty)
            statusState.value == PlayerStatusSimple.PLAYING -> stringResource(id = R.string.archive_playing)
            else -> stringResource(id = R.string.archive_paused)
        }
        Text(
            text = statusText,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
