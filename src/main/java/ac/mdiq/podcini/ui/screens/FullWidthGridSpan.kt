/*
 * Makes a lazy grid item span maxLineSpan, so it fills the whole line, for example all 3 cells of
 * a 3-column grid.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class FullWidthGridSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(currentLineSpan = p1.maxLineSpan)
    }
}
