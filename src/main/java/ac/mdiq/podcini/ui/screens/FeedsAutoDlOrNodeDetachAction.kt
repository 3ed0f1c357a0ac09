/*
 * Tag 0 applies an auto-download toggle: it writes the Boolean into a MutableState, then queues
 * FeedSettingsContentAutoDlJob on the IO scope with the same value. Any other tag acts as a
 * visitor for a node traversal and records a node into an ObjectRef.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode

import kotlin.jvm.internal.Ref

internal class FeedsAutoDlOrNodeDetachAction(
    private val target: Any,
    private val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0.toByte() -> {
                (target as MutableState<Boolean>).value = p1 as Boolean
                // The state is written first, so the shown value changes before the background job
                // is queued.
                ac.mdiq.podcini.storage.database.runOnIOScope(FeedSettingsContentAutoDlJob(p1, null))
            }
            else -> {
                val ref = target as Ref.ObjectRef<Any?>
                val node: DelegatableNode = p1 as TraversableNode
                // Stops the traversal at the first attached node
                return when {
                    // The ref ends up holding the first attached node. If no node is attached, the
                    // ref keeps its earlier value.
                    node.node.isAttached -> {
                        ref.element = node
                        false
                    }
                    else -> true
                }
            }
        }
        return Unit
    }
}
