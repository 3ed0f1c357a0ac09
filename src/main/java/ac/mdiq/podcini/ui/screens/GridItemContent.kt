/*
 * Adapts a plain composable into lazy grid item content by calling it inside the item scope,
 * without using the scope.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class GridItemContent(private val content: @Composable () -> Unit) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        content()
    }
}
