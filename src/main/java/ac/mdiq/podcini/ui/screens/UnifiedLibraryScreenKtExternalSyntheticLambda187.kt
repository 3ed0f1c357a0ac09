/*
 * Holds a kind byte fixed at construction and returns an untyped result chosen by it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class UnifiedLibraryScreenKtExternalSyntheticLambda187(private val kind: Byte) : (Any?) -> Any {
    // Kind 0 spans the full grid line; any other kind accepts every episode.
    override fun invoke(input: Any?): Any {
        return when (kind.toInt()) {
            // input must be a LazyGridItemSpanScope here or the cast throws; with maxLineSpan 3
            // the result is GridItemSpan(3).
            0 -> GridItemSpan((input as LazyGridItemSpanScope).maxLineSpan)
            else -> true
        }
    }
}
