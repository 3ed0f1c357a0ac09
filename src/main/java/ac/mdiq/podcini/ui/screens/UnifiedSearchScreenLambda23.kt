/*
 * Tag 0 clears the view model's query by passing an empty string to changeQuery. Any other tag
 * requests a redraw of the animator's displaying node and does nothing when no node is attached.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.node.invalidateDraw

class UnifiedSearchScreenLambda23(val closure: Any, val tag: Byte) : Function0<Unit> {
    override fun invoke(): Unit {
        when(tag.toInt()) {
            0 -> {
                val vm = closure as EverywhereSearchVM
                vm.changeQuery("")
            }
            else -> {
                val displayingNode = (closure as LazyLayoutItemAnimator<*>).displayingNode
                if (displayingNode != null) {
                    displayingNode.invalidateDraw()
                }
            }
        }
    }
}
