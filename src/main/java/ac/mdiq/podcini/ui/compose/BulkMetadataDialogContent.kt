/*
 * Wraps BulkMetadataDialog in a composable function object that holds the episode ids and the
 * dismiss callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class BulkMetadataDialogContent(
    private val ids: List<Long>,
    private val onDismiss: () -> Unit,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        BulkMetadataDialog(ids = ids, onDismiss = onDismiss)
    }
}
