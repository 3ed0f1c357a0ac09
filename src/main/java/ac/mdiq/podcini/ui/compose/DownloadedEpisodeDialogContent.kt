/*
 * Captures an episode with its dismiss and confirm callbacks so that invoking this composable
 * shows DownloadedEpisodeDialog with them.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composable

class DownloadedEpisodeDialogContent(
    private val episode: Episode,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DownloadedEpisodeDialog(episode, onDismiss, onConfirm)
    }
}
