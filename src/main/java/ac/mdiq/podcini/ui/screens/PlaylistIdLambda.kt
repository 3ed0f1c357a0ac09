/*
 * Kind 0 returns the id of a PlaylistRow; any other kind marks a ParentSemanticsNode as not
 * consumed, invalidates the semantics of its layout node and returns false.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.node.requireLayoutNode

/** Key of a playlist row, or a traversal step that clears a parent node's consumed semantics. */
internal class PlaylistIdLambda(
    private val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0.toByte() -> (p as PlaylistRow).id
        else -> {
            val node = p as ParentSemanticsNode
            // The flag is reset before the invalidation, so the invalidated semantics see the node
            // as unconsumed.
            node.semanticsConsumed = false
            node.requireLayoutNode().invalidateSemantics()
            false
        }
    }
}
