/*
 * Composable slot content that renders the captured string as plain Text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ArchivePlayerStringText(private val s: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(s)
    }
}
