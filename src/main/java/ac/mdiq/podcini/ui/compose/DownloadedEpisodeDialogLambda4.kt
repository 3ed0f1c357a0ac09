/*
 * Draws the scrollable body of the downloaded-episode dialog, matching the inline block in
 * DownloadedEpisodeDialog. It shows the title, a message that switches between saved-offline and
 * removal wording, and the file size when it is known. Because the flag is read during
 * composition, flipping it recomposes this body.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import android.text.format.Formatter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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

class DownloadedEpisodeDialogLambda4(private val episode: Episode, private val state: MutableState<Boolean>) : @Composable Function0<kotlin.Unit> {
    @Composable
    override fun invoke() {
        // Vertical scrolling keeps long titles reachable inside the dialog, and the 12dp spacing
        // separates the lines.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
            // A null title falls back to a placeholder string.
            Text(text = episode.title ?: stringResource(R.string.archive_no_title), style = MaterialTheme.typography.titleMedium)
            Text(text = stringResource(if (state.value) R.string.download_remove_message else R.string.download_saved_offline))
            // The size is shown only outside confirmation mode and only for a positive byte count.
            if (!state.value && episode.size > 0) {
                Text(stringResource(R.string.download_saved_size, Formatter.formatFileSize(LocalContext.current, episode.size)), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
