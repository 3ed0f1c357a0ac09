/*
 * Gives a lazy grid the index and constraints for every item on one line by walking that line's
 * spans, with the suppression letting it reach the grid's internal span and line providers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastMap

/** Maps a grid line to the index and child constraints of each item on it. */
internal class LazyGridLineConstraints(
    private val provider: LazyGridSpanLayoutProvider,
    private val lineProvider: LazyGridMeasuredLineProvider
) : (Int) -> List<Pair<Int, Constraints>> {
    override operator fun invoke(it: Int): List<Pair<Int, Constraints>> {
        val lineConfiguration = provider.getLineConfiguration(it)
        var currentItemIndex = lineConfiguration.firstItemIndex
        var currentSlotsCount = 0
        // Items on a line are consecutive, so the index counts up from the first one, and each
        // child gets the slots already used plus its own span. For example, spans 1 and 2 starting
        // at index 7 give item 7 at slot 0 with span 1, then item 8 at slot 1 with span 2.
        return lineConfiguration.spans.fastMap { span ->
            ((currentItemIndex++) to lineProvider.childConstraints(currentSlotsCount, span.currentLineSpan))
                .also { currentSlotsCount += span.currentLineSpan }
        }
    }
}
