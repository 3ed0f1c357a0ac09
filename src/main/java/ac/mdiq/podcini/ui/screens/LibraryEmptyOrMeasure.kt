/*
 * Holds two pieces of library UI. One is a grid empty-state message whose hint depends on whether
 * the destination browses music. The other is a measure policy that enforces a minimum height
 * taken from a lambda each time it measures.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import studio.beldavan.podcini.R

internal class LibraryEmptyGridItem(
    private val destination: LibraryDestination,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        LibraryEmptyMessage(
            R.string.library_no_items,
            if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint,
        )
    }
}

/** Measures the content with a minimum height taken from [height], unless it is unspecified. */
internal class MinHeightLayout(
    private val height: () -> Dp,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Reading the lambda during measurement means state it reads triggers a new measure pass
        // rather than a recomposition.
        val value = height()
        // The minimum is the height in pixels, or 0 when unspecified, clamped into the incoming
        // bounds. For example, 48 dp at density 2 gives 96, which becomes 80 under a max height of
        // 80.
        val minHeight = constraints.constrainHeight(
            if (value != Dp.Unspecified) with(scope) { value.roundToPx() } else 0)
        val placeable = measurable.measure(constraints.copy(minHeight = minHeight))
        // The layout takes the child's own size and places it at the origin, mirrored in
        // right-to-left layouts.
        return scope.layout(placeable.width, placeable.height) {
            placeable.placeRelative(x = 0, y = 0)
        }
    }
}
