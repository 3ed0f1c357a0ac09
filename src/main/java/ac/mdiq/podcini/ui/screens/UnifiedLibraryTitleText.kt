/*
 * Shows a fixed string in the theme's titleMedium style; the text is set at construction and drawn
 * by invoking the instance.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class UnifiedLibraryTitleText(
    private val text: String
) {

    @Composable
    operator fun invoke() {
        Text(
            text = text,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
