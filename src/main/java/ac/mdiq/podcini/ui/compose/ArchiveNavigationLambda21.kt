/*
 * Serves two roles chosen by variant: a composable body that shows the captured label as Text, or
 * a setter that gives a layout node a measure policy built from a subcomposition state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints

// Variant 0: menu row label; otherwise sets the subcomposition measure policy on the node
class ArchiveNavigationLambda21(private val captured: Any?, private val variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val label = captured as String
                val composer = first as Composer
                val changed = second as Int
                // The row text is drawn only when the composer asks for execution; otherwise its
                // group is skipped and the previous output is kept.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                else composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                val layoutState = captured as SubcomposeLayoutState
                val node = first as LayoutNode
                val block = second as SubcomposeMeasureScope.(Constraints) -> MeasureResult
                val subcompositionsState = layoutState.state
                // Each time this runs, the policy is created from the layout state's current
                // subcomposition state and the given measure block.
                node.measurePolicy = subcompositionsState.createMeasurePolicy(block)
                return Unit
            }
        }
    }
}
