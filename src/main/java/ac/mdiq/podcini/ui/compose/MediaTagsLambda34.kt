/*
 * Composable wrapper that shows TagEditorDialog, passing the dismiss callback, enabled flag and
 * content through unchanged.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class MediaTagsLambda34(private val onDismiss: () -> Unit,
                        private val enabled: Boolean,
                        private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        TagEditorDialog(onDismiss, enabled, content)
    }
}
