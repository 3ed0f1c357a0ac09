/*
 * Wraps a string so that invoking the instance renders it as a Text with the theme's bodySmall
 * style.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SmallBodyText(val text: String) { @Composable operator fun invoke() { Text(text, style = MaterialTheme.typography.bodySmall) } }
