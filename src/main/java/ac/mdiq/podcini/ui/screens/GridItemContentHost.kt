/*
 * Adapter that runs a stored composable inside a lazy grid item scope without using the scope
 * itself.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

private class GridItemContentHost(private val content : @Composable () -> Unit) {
    @Composable
    fun LazyGridItemScope.Content() {
        content()

    }
}
