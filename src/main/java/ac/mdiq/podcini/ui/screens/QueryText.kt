/*
 * Composable slot lambda that displays the given query string as plain text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class QueryText(private val value: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(value)
    }
}
