/*
 * Renders a dismiss text button whose click only sets the given dialog flag to false and does no
 * other work.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun dismissTextButton(showEditPlaylistDialog: MutableState<Boolean>): Unit {
    TextButton(onClick = { showEditPlaylistDialog.value = false },
        content = { DismissButtonText() })
}
