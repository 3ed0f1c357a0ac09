/*
 * Renders one string in the theme's titleMedium style with no modifier, so its size and placement
 * come from the caller.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class LibraryTitleText(private val text: String) {
    @Composable
    fun Content() {
        Text(text = text, style = MaterialTheme.typography.titleMedium)
    }
}
