/*
 * Runs one of two deferred UI actions picked by a kind byte. Kind 0 hides a boolean visibility
 * state. Any other kind flushes a ModifierLocalManager's pending removed and inserted entries:
 * both lists are walked, the consumers reached from attached nodes are gathered into one set, and
 * each gathered consumer is updated only after both lists are cleared.
 */
package ac.mdiq.podcini.ui.compose

import androidx.collection.MutableObjectList
import androidx.compose.runtime.MutableState

internal class ModifierLocalsAction(
    private val target: Any,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 expects target to be a MutableState<Boolean> and every other value expects a
        // ModifierLocalManager, so the byte and the target type must match or the cast throws.
        when (kind) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val visible = target as MutableState<Boolean>
                visible.value = false
            }
            else -> {
                val manager = target as androidx.compose.ui.modifier.ModifierLocalManager
                manager.invalidated = false
                // A set, so a consumer reached from several entries is updated only once; for
                // example, two removed nodes that both reach consumer C give one
                // updateModifierLocalConsumer call on C.
                val consumers = HashSet<androidx.compose.ui.node.BackwardsCompatNode>()
                val removedNodes = manager._removed
                if (removedNodes != null) {
                    val content = removedNodes.content
                    var index = 0
                    val size = removedNodes.size
                    while (index < size) {
                        val layoutNode = content[index] as androidx.compose.ui.node.LayoutNode
                        var keyList = manager._removedLocal
                        if (keyList == null) {
                            keyList = MutableObjectList()
                            manager._removedLocal = keyList
                        }
                        // _removed and _removedLocal are parallel lists: the key for the node at
                        // index i sits at index i of the key list.
                        val key = keyList.get(index)
                        val node = layoutNode.nodes.head
                        // Detached nodes are skipped, but their entries are still dropped by the
                        // clear below.
                        if (node.isAttached) {
                            androidx.compose.ui.modifier.ModifierLocalManager.invalidateConsumersOfNodeForKey(node, key, consumers)
                        }
                        index++
                    }
                    removedNodes.clear()
                    manager._removedLocal?.clear()
                }
                val insertedNodes = manager._inserted
                if (insertedNodes != null) {
                    val content = insertedNodes.content
                    var index = 0
                    val size = insertedNodes.size
                    while (index < size) {
                        val node = content[index] as androidx.compose.ui.node.BackwardsCompatNode
                        var keyList = manager._insertedLocal
                        if (keyList == null) {
                            keyList = MutableObjectList()
                            manager._insertedLocal = keyList
                        }
                        val key = keyList.get(index)
                        if (node.isAttached) {
                            androidx.compose.ui.modifier.ModifierLocalManager.invalidateConsumersOfNodeForKey(node, key, consumers)
                        }
                        index++
                    }
                    insertedNodes.clear()
                    manager._insertedLocal?.clear()
                }
                // This runs after both passes, so each consumer is refreshed once, after removals
                // and insertions have both been applied.
                for (node in consumers) {
                    node.updateModifierLocalConsumer()
                }
            }
        }
    }
}
