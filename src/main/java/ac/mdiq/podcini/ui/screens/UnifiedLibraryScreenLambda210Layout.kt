/*
 * Measures one child with a minimum height taken from a Dp lambda, so the child is at least that
 * tall where the parent allows it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight

class UnifiedLibraryScreenLambda210Layout(private val height: () -> Dp) {
    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The lambda is read on every measure pass, so a new value applies at the next layout.
        val resolvedHeight = height()
        // Dp.Unspecified becomes 0 px.
        val resolvedHeightPx = if (resolvedHeight != Dp.Unspecified) resolvedHeight.roundToPx() else 0
        // Clamps the height into the parent's range, for example 120 px with 0..80 gives 80.
        val heightPx = constraints.constrainHeight(resolvedHeightPx)
        val placeable = measurable.measure(constraints.copy(minHeight = heightPx))
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
