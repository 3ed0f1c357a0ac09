/*
 * Draws the action row of the playlist top bar: an optional toggle of the ordering editor and an
 * overflow button that opens the playlist menu. Both work only by flipping the MutableState flags
 * passed in, which the caller owns and reads elsewhere; menuExpanded is shared by the button, the
 * dropdown and PlaylistMenuItems.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

@Composable
internal fun RowScope.PlaylistActions(
    episodes: List<Episode>,
    playQueueState: State<PlayQueue?>,
    selectionActive: MutableState<Boolean>,
    menuExpanded: MutableState<Boolean>,
    id: Long,
    renameState: MutableState<Boolean>,
    deleteState: MutableState<Boolean>,
) {
    val playlist = playQueueState.value
    // The toggle is hidden for smart playlists and for plain lists of zero or one episode, but
    // stays while editing is on, so a list that shrinks to one episode while editing can
    // still leave the mode.
    if (playlist != null && !playlist.smart && (selectionActive.value || episodes.size > 1)) {
        if (selectionActive.value) {
            TextButton(
                onClick = remember { { selectionActive.value = false } },
                content = { Icon(Icons.Filled.Done, contentDescription = null) }
            )
        } else {
            IconButton(
                onClick = remember { { selectionActive.value = true } },
                content = { Icon(Icons.Filled.Edit, contentDescription = null) }
            )
        }
    }
    // Putting the button and the menu in one Box anchors the dropdown to the button's position.
    Box(contentAlignment = Alignment.TopStart) {
        // Disabled until the queue loads, so the menu cannot open while there is no playlist.
        IconButton(
            onClick = remember { { menuExpanded.value = true } },
            enabled = playQueueState.value != null,
            content = { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        )
        DropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = remember { { menuExpanded.value = false } },
            content = { PlaylistMenuItems(id, menuExpanded, renameState, deleteState) }
        )
    }
}
