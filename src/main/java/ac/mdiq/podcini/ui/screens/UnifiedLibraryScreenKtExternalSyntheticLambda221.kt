/*
 * One function object does one of two jobs, picked by `$r8$classId`. The value 0 sets a content
 * description on a semantics receiver. Any other value copies a node's consumed window insets onto
 * a descendant during a tree traversal.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class UnifiedLibraryScreenKtExternalSyntheticLambda221(val `f$0`: Any?, val `$r8$classId`: Byte) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (`$r8$classId`.toInt()) {
            0 -> {
                // Sets the content description on the semantics receiver
                val description = `f$0` as String
                val receiver = obj as SemanticsPropertyReceiver
                receiver.contentDescription = description
                return Unit
            }
            else -> {
                // Passes this node's consumed insets down to a descendant insets node
                val node = `f$0` as InsetsConsumingModifierNode
                val traversed = obj as TraversableNode
                // Every visited node is cast to InsetsConsumingModifierNode, so a node of any
                // other type throws ClassCastException.
                val descendant = traversed as InsetsConsumingModifierNode
                val consumedInsets: WindowInsets = node.consumedInsets
                // Comparing first means insetsInvalidated fires only when the inherited insets
                // actually change.
                if (descendant.ancestorConsumedInsets != consumedInsets) {
                    descendant.ancestorConsumedInsets = consumedInsets
                    descendant.insetsInvalidated()
                }
                // The descendant's own subtree is not visited from here, but traversal moves on to
                // its siblings.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
        }
    }
}
