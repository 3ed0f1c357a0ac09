/*
 * Composable wrapper that shows MediaLocationsDialog for the given episode and passes the dismiss
 * callback straight through.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.Composable

internal class MediaLocationsDialogContent(
    private val episode: Episode,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        MediaLocationsDialog(episode, onDismiss)
    }
}
