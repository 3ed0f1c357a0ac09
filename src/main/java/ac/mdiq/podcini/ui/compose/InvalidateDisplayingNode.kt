/*
 * Callable that asks the animator's displaying node to redraw. When the animator has no displaying
 * node, the call does nothing.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.node.invalidateDraw

class InvalidateDisplayingNode(private val animator: LazyLayoutItemAnimator<*>) : () -> Unit {
    override fun invoke() {
        val displayingNode = animator.displayingNode
        if (displayingNode != null) {
            displayingNode.invalidateDraw()
        }
    }
}
