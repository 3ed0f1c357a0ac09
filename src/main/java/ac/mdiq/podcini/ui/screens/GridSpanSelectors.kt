/*
 * For kind 0, the span is read from the scope's maxLineSpan, so with 3 columns the item spans 3
 * and with 1 column it spans 1. Other kinds return Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Kind 0 makes a grid item span the full line.
internal class GridSpanSelectors(private val kind: Byte) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                return GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            }

            else -> return Unit
        }
    }
}
