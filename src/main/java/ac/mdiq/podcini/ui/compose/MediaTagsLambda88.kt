/*
 * Acts as a no-argument callback: id 0 clears a captured flag, and any other id handles a reusable
 * count that differs from the root's child count, by marking every tracked node state for forced
 * recomposition and asking the root to remeasure.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.LayoutNode

// Shared lambda implementation; [id] selects which body runs on [captured].
class MediaTagsLambda88(val captured: Any?, val id: Byte) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (id.toInt() != 0) {
            val subcomposeLayoutState = captured as SubcomposeLayoutState
            val layoutNodeSubcompositionsState = subcomposeLayoutState.state
            val root: LayoutNode = layoutNodeSubcompositionsState.root
            val size = (root.foldedChildren as MutableVector.MutableVectorList<*>).vector.size
            // When the two counts agree, nothing is marked and nothing is remeasured.
            if (layoutNodeSubcompositionsState.reusableCount != size) {
                val nodeToNodeState = layoutNodeSubcompositionsState.nodeToNodeState
                val values = nodeToNodeState.values
                val metadata = nodeToNodeState.metadata
                // A metadata array of size 1 or less gives a negative lastGroup, so the walk is
                // skipped.
                val lastGroup = metadata.size - 2
                // Walk the map's metadata groups and flag every occupied slot for forced recomposition
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // A group that fails this bit test is skipped without reading its slots.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Every group but the last scans 8 slots; for the last group, group -
                            // lastGroup is 0, its inverse is -1, and shifting that right by 31
                            // gives 1, so 7 slots are scanned.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte below 128 marks an occupied slot, whose value sits at
                                // group * 8 + slot; for example, group 2, slot 3 reads index 19.
                                if ((word and 0xffL) < 128L) {
                                    val nodeState = values[(group shl 3) + slot] as LayoutNodeSubcompositionsState.NodeState
                                    nodeState.forceRecompose = true
                                }
                                word = word shr 8
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the walk.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // A lookahead root gets a lookahead remeasure and any other root gets a normal
                // one, and neither is requested while one is already pending.
                if (root.lookaheadRoot != null) {
                    if (!root.layoutDelegate.lookaheadMeasurePending) {
                        root.requestLookaheadRemeasure()
                    }
                } else if (!root.measurePending) {
                    root.requestRemeasure()
                }
            }
            return Unit
        }
        (captured as MutableState<Boolean>).value = false
        return Unit
    }
}
