/*
 * Shows a play queue's display name as a single line of text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun PlaylistNameContent(playlist: PlayQueue) {
    Text(playlist.getDisplayName())
}
