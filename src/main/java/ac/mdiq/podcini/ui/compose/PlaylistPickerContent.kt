/*
 * Passes the given playlists and dismiss callback to PlaylistPickerDialog when this object is
 * invoked as a composable.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.Composable

class PlaylistPickerContent(
        private val items: List<PlayQueue>,
        private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        PlaylistPickerDialog(
                items = items,
                onDismiss = onDismiss
        )
    }
}
