/*
 * Bundles a queue, fallback queue, feed list and dismiss callback so that invoking this object
 * during composition shows PlaylistEditorDialog with them.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.Composable

class PlaylistEditorDialogWrapper(
    private val queue: PlayQueue?,
    private val fallbackQueue: PlayQueue?,
    private val feedList: List<Long>,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        PlaylistEditorDialog(
            queue = queue,
            fallbackQueue = fallbackQueue,
            feedList = feedList,
            onDismiss = onDismiss,
        )
    }
}
