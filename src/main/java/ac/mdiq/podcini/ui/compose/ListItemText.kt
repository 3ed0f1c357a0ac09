/*
 * Renders one entry of a string list as a stored composable lambda, choosing the entry by index.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ListItemText(private val items: List<String>, private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(items[index])
    }
}
