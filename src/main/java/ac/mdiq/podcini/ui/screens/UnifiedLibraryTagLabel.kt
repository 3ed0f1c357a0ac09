/*
 * Shows a tag as a medium-size title, displaying only the text that tagLeafLabel derives from the
 * full tag string, not the raw tag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.tagLeafLabel
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class UnifiedLibraryTagLabel(private val tag: String) {
    @Composable
    operator fun invoke() {
        Text(text = tagLeafLabel(tag), style = MaterialTheme.typography.titleMedium)
    }
}
