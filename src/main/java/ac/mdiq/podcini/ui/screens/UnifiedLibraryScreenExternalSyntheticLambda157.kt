/*
 * Makes a grid item span every column of its line, which the library grid's header uses so that it
 * never shares a line with cells.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class UnifiedLibraryScreenExternalSyntheticLambda157 : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        val scope = p0 as LazyGridItemSpanScope
        return GridItemSpan(scope.maxLineSpan)
    }
}
