/*
 * Shows the snackbars queued on the given host state, with default styling.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
internal fun PlaylistSnackbar(state: SnackbarHostState) {
    SnackbarHost(state)
}
