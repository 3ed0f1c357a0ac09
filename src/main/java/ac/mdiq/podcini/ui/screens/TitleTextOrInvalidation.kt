/*
 * Holds a string and, when invoked during composition, draws it as a Text using the theme's
 * titleMedium typography.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TitleTextOrInvalidation(val text: String) {
    @Composable operator fun invoke() { Text(text, style = MaterialTheme.typography.titleMedium) }
}
