/*
 * Shows a row's secondary line in the theme's small body style, beneath the headline that is drawn
 * in the title style.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class LibraryRowSupportingText(private val text: String): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
