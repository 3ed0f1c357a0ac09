/*
 * Composable lambda object that shows its fixed string in the theme's bodySmall style wherever a
 * @Composable () -> Unit slot is expected.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class UnifiedLibraryBodySmallText(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text, style = MaterialTheme.typography.bodySmall)
    }
}
