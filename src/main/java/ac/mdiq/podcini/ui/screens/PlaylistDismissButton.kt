/*
 * Dismiss button whose click only clears the given state flag and runs no other action. Its label
 * comes from playlistActionDismissLabel.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun PlaylistDismissButton(state: MutableState<Boolean>) {
    TextButton(
        onClick = { state.value = false },
        content = playlistActionDismissLabel
    )
}
