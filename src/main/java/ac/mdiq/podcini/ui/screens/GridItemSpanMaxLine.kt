/*
 * Returns a GridItemSpan equal to maxLineSpan, read from the scope on each call, so the span
 * follows changes in the column count.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * LazyVerticalGrid `span` lambda: the item spans the whole row.
 */
class GridItemSpanMaxLine : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(scope.maxLineSpan)
    }
}
