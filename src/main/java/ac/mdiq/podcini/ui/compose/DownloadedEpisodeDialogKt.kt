/*
 * Shows an alert after an episode has downloaded, with the episode title, a Play button that
 * starts playback and a Cancel button.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

@Composable
fun DownloadedEpisodeDialog(episode: Episode, onDismiss: () -> Unit, onPlay: () -> Unit) {
    // Keyed on episode.id, so the remembered flag starts again at false whenever the dialog is
    // shown for a different episode.
    var expanded by remember(episode.id) { mutableStateOf(false) }
    // Back presses and taps outside call onDismiss, while Play calls onPlay and then onDismiss, in
    // that order.
    AlertDialog(onDismissRequest = { expanded = false; onDismiss() },
        confirmButton = {
            TextButton(onClick = { expanded = false; onPlay(); onDismiss() }) { Text(stringResource(R.string.play_label)) }
        },
        dismissButton = {
            TextButton(onClick = { expanded = false; onDismiss() }) { Text(stringResource(R.string.cancel_label)) }
        },
        title = { Text(stringResource(R.string.download_successful)) },
        text = {
            Column {
                // A null title is shown as empty text rather than failing.
                Text(episode.title ?: "")
            }
        }
    )
}
