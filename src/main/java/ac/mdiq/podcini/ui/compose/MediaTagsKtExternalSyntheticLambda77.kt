/*
 * Either adds one to an int count, or, for any other classId, runs the modifier-local update pass
 * of a ModifierLocalManager. That pass walks the removed and inserted lists, each paired by index
 * with a list of keys. It invalidates the consumers reachable from attached nodes, empties all
 * four lists, and finally updates each collected node once.
 */
package ac.mdiq.podcini.ui.compose

import androidx.collection.MutableObjectList
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import java.util.HashSet

class MediaTagsKtExternalSyntheticLambda77(val target: Any, val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val countState = target as MutableIntState
                countState.intValue += 1
            }
            else -> {
                // Invalidates the consumers of removed and inserted modifier locals, then updates them
                val manager = target as ModifierLocalManager
                manager.invalidated = false
                // A set holds each node only once, even when several removals or insertions reach
                // it, so each node is updated a single time.
                val toUpdate = HashSet<BackwardsCompatNode>()
                val removed = manager._removed
                if (removed != null) {
                    val content = removed.content
                    val size = removed._size
                    for (index in 0 until size) {
                        // The layout node at index i pairs with the key at the same index in
                        // _removedLocal.
                        val layoutNode = content[index] as LayoutNode
                        var removedLocals = manager._removedLocal
                        if (removedLocals == null) {
                            removedLocals = MutableObjectList()
                            manager._removedLocal = removedLocals
                        }
                        val local = removedLocals[index] as ModifierLocal<*>
                        // A removed local is traced from the head of its layout node's modifier
                        // chain, while an inserted local starts at its own node.
                        val head: Modifier.Node = layoutNode.nodes.head
                        if (head.isAttached) {
                            manager.invalidateConsumersOfNodeForKey(head, local, toUpdate)
                        }
                    }
                    // Clearing both lists keeps the next pass from handling the same changes
                    // again.
                    removed.clear()
                    manager._removedLocal?.clear()
                }
                val inserted = manager._inserted
                if (inserted != null) {
                    val content = inserted.content
                    val size = inserted._size
                    for (index in 0 until size) {
                        val node: Modifier.Node = content[index] as BackwardsCompatNode
                        var insertedLocals = manager._insertedLocal
                        if (insertedLocals == null) {
                            insertedLocals = MutableObjectList()
                            manager._insertedLocal = insertedLocals
                        }
                        val local = insertedLocals[index] as ModifierLocal<*>
                        if (node.isAttached) {
                            manager.invalidateConsumersOfNodeForKey(node, local, toUpdate)
                        }
                    }
                    inserted.clear()
                    manager._insertedLocal?.clear()
                }
                // Updating only after both loops lets each consumer see the removals and the
                // insertions together.
                for (node in toUpdate) {
                    node.updateModifierLocalConsumer()
                }
            }
        }
    }
}
