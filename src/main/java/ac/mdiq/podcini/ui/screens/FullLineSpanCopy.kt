/*
 * Returns a GridItemSpan of scope.maxLineSpan, the same as FullLineSpan, so a grid item covers the
 * entire line.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class FullLineSpanCopy : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(scope.maxLineSpan)
    }
}
