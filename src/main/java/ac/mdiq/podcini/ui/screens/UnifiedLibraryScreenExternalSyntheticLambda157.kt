/*
 * Makes a grid item span every column of its line, which the library grid's header uses so that it
 * never shares a line with cells.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class UnifiedLibraryScreenExternalSyntheticLambda157 : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        val scope = value as LazyGridItemSpanScope
        return GridItemSpan(scope.maxLineSpan)
    }
}
