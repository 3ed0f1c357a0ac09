/*
 * Wraps fixed title, subtitle and click callback so a caller can render a PlaylistEditorRow by
 * invoking this object as a composable.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class PlaylistEditorRowContent(
        private val title: String,
        private val subtitle: String,
        private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        PlaylistEditorRow(
                title = title,
                subtitle = subtitle,
                onClick = onClick
        )
    }
}
