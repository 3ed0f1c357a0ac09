/*
 * Handles one argument according to classId: 0 copies a speaking flag into the captured button,
 * and any other value checks a hover node during a descendant traversal.
 */
package ac.mdiq.podcini.ui.actions

import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

class ActionButtonLambda21(private val captured: Any, private val classId: Byte) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (classId.toInt()) {
            0 -> {
                val button = captured as ActionButton
                val t = p1 as Boolean
                // Each call overwrites the previous flag, so the last value reported wins.
                button.`speaking`.value = t
                return Unit
            }
            else -> {
                // Stops traversal at the first node that has the cursor within its bounds
                val ref = captured as Ref.BooleanRef
                val t = p1 as HoverIconModifierNode
                return if (t.cursorInBoundsOfNode) {
                    // Clearing the flag records that a node under the cursor was found.
                    ref.element = false
                    TraverseDescendantsAction.CancelTraversal
                } else TraverseDescendantsAction.ContinueTraversal
            }
        }
    }
}
