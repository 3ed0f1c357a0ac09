/*
 * Draws an upward arrow for moving an episode up a playlist; build it with the episode, then call
 * it from composable code.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class PlaylistMoveUpIcon(private val item: Episode) {

    @Composable
    operator fun invoke() {
        // A null title becomes empty text, so the word null never shows up in the label.
        Icon(Icons.Default.KeyboardArrowUp, contentDescription = stringResource(R.string.playlist_move_up, item.title ?: ""))
    }
}
