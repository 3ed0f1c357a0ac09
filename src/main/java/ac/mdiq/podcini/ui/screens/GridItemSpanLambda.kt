/*
 * In mode 0, returns a grid span covering a full line, so the item spans every column; three
 * columns give span 3. Other modes ignore the argument and return Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Two merged lambda bodies: a full-line grid span (0) and an empty semantics block (1).
class GridItemSpanLambda : Function1<Any?, Any> {
    // Selects which of the merged lambda bodies runs.
    val switchingField: Byte

    constructor(switchingField: Byte) {
        this.switchingField = switchingField
    }

    override fun invoke(value: Any?): Any = when (this.switchingField) {
        0.toByte() -> {
            val scope = value as LazyGridItemSpanScope
            GridItemSpan(scope.maxLineSpan)
        }
        else -> Unit
    }
}
