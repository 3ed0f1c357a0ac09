/*
 * Holds two callbacks, and classId picks which one runs. With 0 it maps a PlaylistRow to its id.
 * With any other value it clears a ParentSemanticsNode's semanticsConsumed flag, asks the node's
 * layout node to recompute semantics, and returns false.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutNode

// One class for two bodies; classId selects which one runs.
class PlaylistIdOrSemanticsReset(
    private val classId: Byte,
) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        when (classId.toInt()) {
            0 -> {
                arg as PlaylistRow
                return arg.id
            }
            else -> {
                arg as TraversableNode
                // Both casts must succeed, so the argument has to be a TraversableNode that is
                // also a ParentSemanticsNode.
                arg as ParentSemanticsNode
                arg.semanticsConsumed = false
                arg.requireLayoutNode().invalidateSemantics()
                return false
            }
        }
    }
}
