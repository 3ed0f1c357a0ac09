/*
 * Draws a close (X) icon for removing an episode from a playlist; its accessibility label names
 * the episode.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class PlaylistRemoveIcon(private val item: Episode) {

    @Composable
    operator fun invoke() {
        // The label falls back to empty text for the title when the episode has none.
        Icon(Icons.Default.Close, contentDescription = stringResource(R.string.playlist_remove_item, item.title ?: ""))
    }
}
