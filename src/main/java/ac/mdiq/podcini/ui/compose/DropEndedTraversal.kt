/*
 * Per-node step of a descendant traversal that ends a drag-and-drop session. Each attached node
 * tells its current target that the drag has ended, then forgets both that target and its last
 * child drag-and-drop modifier node.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

class DropEndedTraversal(private val event: DragAndDropEvent) : (DragAndDropNode) -> TraverseDescendantsAction {
    override fun invoke(node: DragAndDropNode): TraverseDescendantsAction {
        val action: TraverseDescendantsAction
        // A detached node's whole subtree is skipped, so onEnded is never called for any node
        // under it, but the traversal continues elsewhere.
        if (!node.node.isAttached) {
            action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        } else {
            node.thisDragAndDropTarget?.onEnded(event)
            node.thisDragAndDropTarget = null
            node.lastChildDragAndDropModifierNode = null
            action = TraverseDescendantsAction.ContinueTraversal
        }
        return action
    }
}
