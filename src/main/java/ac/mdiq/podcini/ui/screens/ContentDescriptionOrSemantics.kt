/*
 * Combines two semantics callbacks chosen by variant. Variant 0 sets a fixed content description
 * on a receiver, and the other applies a parent semantics node's properties to a receiver.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class ContentDescriptionOrSemantics(val target: Any?, val variant: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (variant) {
        0.toByte() -> {
            val description = target as String
            val receiver = value as SemanticsPropertyReceiver

            // Here target is the description text and value is the receiver. In the other branch
            // the roles are reversed.
            receiver.contentDescription = description
            Unit
        }
        else -> {
            val receiver = target as SemanticsPropertyReceiver
            value as TraversableNode
            value as ParentSemanticsNode

            // This marks the node consumed, runs its property block on the receiver, and then
            // invalidates semantics on its layout node so the tree is rebuilt. The branch always
            // returns false.
            value.semanticsConsumed = true
            value.properties.invoke(receiver)
            value.requireLayoutNode()
                .invalidateSemantics()
            false
        }
    }
}
