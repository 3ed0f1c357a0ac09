/*
 * Draws a downward arrow for moving an episode down a playlist; build it with the episode, then
 * call it from composable code.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class PlaylistMoveDownIcon(private val item: Episode) {

    @Composable
    operator fun invoke() {
        // The title is formatted into the label, and a null title becomes empty text.
        Icon(Icons.Default.KeyboardArrowDown, contentDescription = stringResource(R.string.playlist_move_down, item.title ?: ""))
    }
}
