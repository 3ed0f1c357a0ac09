/*
 * Span provider that lets a lazy grid item fill a whole row.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

//	Always spans the full line regardless of the grid's column count.
private class FullLineGridSpan() : (LazyGridItemSpanScope) -> GridItemSpan  {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan  {
        // maxLineSpan equals the grid's column count, so a 3-column grid yields a span of 3.
        return GridItemSpan(scope.maxLineSpan)

    }
}
