/*
 * Span function that gives every item the whole width of its grid line, e.g. a 4-column grid
 * yields GridItemSpan(4).
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class UnifiedLibraryScreenKtExternalSyntheticLambda191 : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(scope.maxLineSpan)
    }
}
