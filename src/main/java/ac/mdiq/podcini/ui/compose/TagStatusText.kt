/*
 * Composable that renders the tag state's status as text through tagStatusLabel.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class TagStatusText(
    private val state: MediaTagState
) {
    @Composable
    operator fun invoke() {
        Text(tagStatusLabel(state.status))
    }
}
