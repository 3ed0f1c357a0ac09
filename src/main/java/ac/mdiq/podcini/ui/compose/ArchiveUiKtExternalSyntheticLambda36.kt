/*
 * Tag 0 clears a boolean state. Any other tag runs a placement pass for the layout node owned by a
 * MeasurePassDelegate. The pass first marks every child as not yet placed and then runs the
 * measure result's placeChildren. It then compares each child's new place order with the order
 * saved before, so that children left unplaced get their subtrees marked as not placed.
 * Alignment-line usage and each child's placing-for-alignment flag are saved before placement and
 * restored after it, so the steps must run in this order.
 */
package ac.mdiq.podcini.ui.compose

import androidx.collection.MutableObjectList
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MeasurePassDelegate
import androidx.compose.ui.node.isOutMostLookaheadRoot

class ArchiveUiKtExternalSyntheticLambda36(
    private val context: Any,
    private val classId: Byte,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                (context as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val delegate = context as MeasurePassDelegate
                val layoutNodeLayoutDelegate = delegate.layoutNodeLayoutDelegate
                // Reset before the children are placed again, so this pass counts its placements
                // from zero.
                layoutNodeLayoutDelegate.nextChildPlaceOrder = 0
                val layoutNode = layoutNodeLayoutDelegate.layoutNode

                // Reset the place order of all children before placing them again
                val vector = layoutNode._children
                val content = vector.content
                val size = vector.size
                for (i1 in 0 until size) {
                    val measurePassDelegate = (content[i1] as LayoutNode).layoutDelegate.measurePassDelegate
                    // The saved order lets the later loop spot changes. Int.MAX_VALUE marks a
                    // child as unplaced, and it keeps that value if placeChildren never places it.
                    measurePassDelegate.previousPlaceOrder = measurePassDelegate.placeOrder
                    measurePassDelegate.placeOrder = Int.MAX_VALUE
                    measurePassDelegate.isPlacedByParent = false
                    // Only InLayoutBlock usage is cleared; every other measured-by-parent value is
                    // left as it is.
                    if (measurePassDelegate.measuredByParent == LayoutNode.UsageByParent.InLayoutBlock) {
                        measurePassDelegate.measuredByParent = LayoutNode.UsageByParent.NotUsed
                    }
                }

                val vector1 = layoutNode._children
                val content1 = vector1.content
                val size1 = vector1.size
                // Cleared before placement so that only alignment lines read during this placement
                // count as used.
                for (i1 in 0 until size1) {
                    (content1[i1] as LayoutNode).layoutDelegate.measurePassDelegate.alignmentLines.usedDuringParentLayout = false
                }

                // Children that were placing for alignment before the parent places them
                var placingForAlignment: MutableObjectList<LayoutNode>? = null
                val list = layoutNode.children
                val size2 = list.size
                // Each child whose flag is set is recorded in a list created on first need; every
                // child then takes the parent inner coordinator's flag while placement runs.
                for (i1 in 0 until size2) {
                    val node = list[i1]
                    if (node.nodes.outerCoordinator.isPlacingForAlignment) {
                        var element = placingForAlignment
                        if (element == null) {
                            element = MutableObjectList()
                            placingForAlignment = element
                        }
                        element.add(node)
                    }
                    node.nodes.outerCoordinator.isPlacingForAlignment = delegate.innerCoordinator.isPlacingForAlignment
                }

                // Placement itself; it must follow the resets above and precede the comparisons
                // below.
                delegate.innerCoordinator.measureResult.placeChildren()

                val list1 = layoutNode.children
                val size3 = list1.size
                for (i1 in 0 until size3) {
                    val node = list1[i1]
                    val element = placingForAlignment
                    // Restores the flags: only children recorded before placement get true again.
                    node.nodes.outerCoordinator.isPlacingForAlignment = element != null && element.contains(node)
                }

                val vector2 = layoutNode._children
                val content2 = vector2.content
                val size4 = vector2.size
                for (i1 in 0 until size4) {
                    val node = content2[i1] as LayoutNode
                    val layoutDelegate = node.layoutDelegate
                    // Example: a child saved at order 2 that now lands at 0, or is not placed and
                    // keeps Int.MAX_VALUE, differs from its saved order, so the parent's z-sorted
                    // children and its layer are invalidated.
                    if (layoutDelegate.measurePassDelegate.previousPlaceOrder != node.placeOrder) {
                        layoutNode.onZSortedChildrenInvalidated()
                        layoutNode.invalidateLayer()
                        // A child still at Int.MAX_VALUE was not placed in this pass. Its measure
                        // subtree is marked not placed. Its lookahead pass is also marked, but
                        // only when the child is detached from its parent's lookahead placement or
                        // is the outermost lookahead root.
                        if (node.placeOrder == Int.MAX_VALUE) {
                            if (layoutDelegate.detachedFromParentLookaheadPlacement || node.isOutMostLookaheadRoot()) {
                                val lookaheadPassDelegate = layoutDelegate.lookaheadPassDelegate
                                lookaheadPassDelegate!!.markNodeAndSubtreeAsNotPlaced(false)
                            }
                            layoutDelegate.measurePassDelegate.markSubtreeAsNotPlaced()
                        }
                    }
                }

                val vector3 = layoutNode._children
                val content3 = vector3.content
                val size5 = vector3.size
                for (i in 0 until size5) {
                    val alignmentLines = (content3[i] as LayoutNode).layoutDelegate.measurePassDelegate.alignmentLines
                    // Kept so that the next pass can compare against this pass's usage.
                    alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout
                }
                return Unit
            }
        }
    }
}
