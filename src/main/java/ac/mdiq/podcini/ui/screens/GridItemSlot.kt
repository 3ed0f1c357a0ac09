/*
 * Adapts a plain composable into a lazy-grid item body; the LazyGridItemScope receiver is passed
 * but never read.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

private class GridItemSlot(
    private val content: @Composable () -> Unit,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(
        receiver: LazyGridItemScope,
    ) {
        content()
    }
}
