/*
 * Renders a string in the theme's titleMedium style, as a composable that takes no arguments.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class TitleText(
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text, style = MaterialTheme.typography.titleMedium)
    }
}
