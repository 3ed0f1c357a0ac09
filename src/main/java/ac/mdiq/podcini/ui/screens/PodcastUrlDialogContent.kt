/*
 * Shows PodcastUrlDialog and passes the dismiss callback through to it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

private class PodcastUrlDialogContent(private val onDismiss: (()-> Unit)) {
    @Composable
    operator fun invoke() {
        PodcastUrlDialog(onDismiss)
    }
}
