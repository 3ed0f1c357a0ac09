/*
 * Shows a two-stage dialog for a downloaded episode. The info stage shows the title, an
 * offline-saved message and the file size, and its remove button leads to a confirmation stage. A
 * local confirming flag switches the title, the message and the button pair. Only the confirmation
 * stage's confirm button calls onRemove.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.Episode
import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun DownloadedEpisodeDialog(episode: Episode, onClose: () -> Unit, onRemove: () -> Unit) {
    // The flag is keyed on episode.id, so it resets to the info stage whenever a different episode
    // is shown.
    var confirming by remember(episode.id) { mutableStateOf(false) }
    // A dismiss request first leaves the confirmation stage. Only a dismiss from the info stage
    // calls onClose.
    AlertDialog(onDismissRequest = { if (confirming) confirming = false else onClose() },
        confirmButton = {
            if (confirming) TextButton(onClick = onRemove) { confirmRemoveLabel() }
            else TextButton(onClick = onClose) { closeLabel() }
        },
        dismissButton = {
            if (confirming) TextButton(onClick = { confirming = false }) { cancelLabel() }
            else TextButton(onClick = { confirming = true }) { removeLabel() }
        },
        title = { Text(stringResource(if (confirming) R.string.download_remove_title else R.string.downloaded_label)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // A null title falls back to a placeholder string.
                Text(episode.title ?: stringResource(R.string.archive_no_title),
                    style = MaterialTheme.typography.titleMedium)
                Text(stringResource(if (confirming) R.string.download_remove_message else R.string.download_saved_offline))
                // The size line is hidden in the confirmation stage and when the size is zero or
                // negative. formatFileSize turns the byte count into a unit that suits the locale.
                if (!confirming && episode.size > 0L) Text(
                    stringResource(R.string.download_saved_size,
                        Formatter.formatFileSize(LocalContext.current, episode.size)),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        })
}
