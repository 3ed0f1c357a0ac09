/*
 * Makes a lazy grid item span maxLineSpan, so it fills a full line, with the same behavior as
 * FullWidthGridSpan.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class FullWidthGridSpanSecond : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(currentLineSpan = p1.maxLineSpan)
    }
}
