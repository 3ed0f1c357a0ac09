/*
 * Shows a scrolling summary of a downloaded episode whose text depends on a removable flag. With
 * the flag false it says the episode is saved offline and gives its size when known. With the flag
 * true it shows the removal message and hides the size.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import android.text.format.Formatter

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

class DownloadedEpisodeDetails(private val episode: Episode, private val removable: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // verticalScroll keeps the title and messages reachable when the space given is shorter
        // than the text.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = episode.title ?: stringResource(R.string.archive_no_title),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = stringResource(
                    if (removable.value) R.string.download_remove_message
                    else R.string.download_saved_offline
                ),
            )
            // A size of 0 or less hides this line rather than showing a zero size.
            if (!removable.value && episode.size > 0L) {
                // formatFileSize turns the byte count into a localised string, e.g. 1500000 bytes
                // becomes roughly 1.5 MB.
                Text(
                    text = stringResource(
                        R.string.download_saved_size, Formatter.formatFileSize(LocalContext.current, episode.size)),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
