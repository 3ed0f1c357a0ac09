/*
 * Fits a plain composable into a grid item slot: the item scope is passed in and the content is
 * called without it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class GridItemContentAdapter(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        content()
    }
}
