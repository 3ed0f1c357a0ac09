/*
 * A single Function1 that chooses its behaviour by classId and casts the captured object to match.
 * Id 0 sets a captured Boolean state to true and ignores the argument. Id 1 places a captured
 * Placeable at the origin within the given placement scope. Any other id publishes window insets
 * and display cutout edges from a root node's view into a ruler scope. If classId does not match
 * the captured object or argument type, the cast throws ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.AnimatableInsetsRulers
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.layout.provideInsetsValues
import androidx.compose.ui.platform.AndroidComposeView

class ArchiveUiFunction1(val captured: Any, val classId: Byte) : Function1<Any, Any> {

    override operator fun invoke(argument: Any): Any {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                // The placeable goes at offset 0,0 relative to its parent, with no alignment or
                // size adjustment.
                with(argument as Placeable.PlacementScope) { (captured as Placeable).place(0, 0) }
                return Unit
            }
            else -> {
                val node = captured as AndroidComposeView.RootModifierNode
                val scope = argument as RulerScope
                val view = node.`this$0`
                // Rulers are provided only once the listener's generation counter is above zero.
                // Otherwise this branch provides nothing and still returns Unit.
                if (view.insetsListener.generation.intValue > 0) {
                    val size = scope.coordinates.size
                    val insetsValues = view.insetsListener.insetsValues
                    val width = size.width
                    val height = size.height
                    for (rulers in AnimatableInsetsRulers) {
                        // The !! requires an entry for every ruler set in AnimatableInsetsRulers;
                        // a missing entry throws NullPointerException.
                        val values = insetsValues[rulers]!!
                        provideInsetsValues(scope, rulers.current, values.current, width, height)
                        // Source and target rulers are filled only while an animation runs.
                        // Current and maximum are filled on every pass.
                        if (values.isAnimating) {
                            provideInsetsValues(scope, values.source, values.sourceValueInsets, width, height)
                            provideInsetsValues(scope, values.target, values.targetValueInsets, width, height)
                        }
                        provideInsetsValues(scope, rulers.maximum, values.maximum, width, height)
                    }
                    val displayCutouts = view.insetsListener.displayCutouts
                    if (displayCutouts.isNotEmpty()) {
                        val displayCutoutRulers = view.insetsListener.displayCutoutRulers
                        // Cutout i is paired with ruler set i by index, so displayCutoutRulers
                        // must be at least as long as displayCutouts.
                        displayCutouts.forEachIndexed { i, state ->
                            val rulers = displayCutoutRulers[i]
                            val value = state.value
                            with(scope) {
                                rulers.left provides value.left.toFloat()
                                rulers.top provides value.top.toFloat()
                                rulers.right provides value.right.toFloat()
                                rulers.bottom provides value.bottom.toFloat()
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
