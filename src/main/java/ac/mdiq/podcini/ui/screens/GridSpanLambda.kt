/*
 * Adapter that turns an untyped argument into either a lazy-grid span or Unit, depending on
 * bridgeId.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// 0 spans a grid item across the full line; any other id only checks its Long argument.
internal class GridSpanLambda(private val bridgeId: Byte) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (bridgeId.toInt()) {
            0 -> {
                val scope = value as LazyGridItemSpanScope
                // maxLineSpan is the number of cells in a line, so in a 3-column grid the item
                // spans all 3.
                GridItemSpan(scope.maxLineSpan)
            }
            else -> {
                // Anything that is not a Long throws ClassCastException here; otherwise the value
                // is dropped and Unit is returned.
                value as Long
                Unit
            }
        }
    }
}
