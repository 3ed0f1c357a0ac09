/*
 * Confirm button: a click clears the given state flag and then runs actionButtonToOtherPlaylist
 * with the id. Its label comes from playlistActionConfirmLabel.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun PlaylistConfirmButton(id: Long, state: MutableState<Boolean>) {
    TextButton(
        onClick = {
            state.value = false
            actionButtonToOtherPlaylist(id)
        },
        content = playlistActionConfirmLabel
    )
}
