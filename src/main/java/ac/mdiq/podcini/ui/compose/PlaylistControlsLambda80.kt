/*
 * Composable content that shows MediaLocationsDialog for the given episode, passing onDismiss
 * through so the dialog can close itself.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composable

class PlaylistControlsLambda80(
    private val episode: Episode,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MediaLocationsDialog(episode, onDismiss)
    }
}
