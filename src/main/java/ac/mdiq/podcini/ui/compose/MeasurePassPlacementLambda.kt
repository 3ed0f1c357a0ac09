/*
 * Places a layout node's outer coordinator using the position, z-index and layer settings stored
 * on its measure delegate. It first resolves a placement scope, then picks one of three placeAt
 * forms: an explicit graphics layer wins; otherwise a layer block is used if one is set; otherwise
 * no layer is used. Every branch reports the coordinator to the scope's motion frame-of-reference
 * handling before placing it. Every branch also shifts the stored position by the coordinator's
 * apparent-to-real offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.MeasurePassDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.unit.IntOffset

/**
 * Places the outer coordinator with the stored position and z-index, using either the stored layer,
 * the stored layer block, or no layer at all.
 */
internal class MeasurePassPlacementLambda(private val delegate: MeasurePassDelegate) : () -> Unit {
    override fun invoke() {
        val measurePassDelegate = delegate
        val layoutNodeLayoutDelegate = measurePassDelegate.layoutNodeLayoutDelegate
        val wrappedBy = layoutNodeLayoutDelegate.outerCoordinator.wrappedBy
        // Uses the wrapping coordinator's scope when there is one; a coordinator with no wrapper
        // falls back to the scope of the node's owner.
        val placementScope: Placeable.PlacementScope = wrappedBy?.placementScope ?: requireOwner(layoutNodeLayoutDelegate.layoutNode).placementScope
        val placeOuterCoordinatorLayerBlock: (GraphicsLayerScope.() -> Unit)? = measurePassDelegate.placeOuterCoordinatorLayerBlock
        val placeOuterCoordinatorLayer: GraphicsLayer? = measurePassDelegate.placeOuterCoordinatorLayer
        // The layer takes precedence, so if a layer and a block are both set, the block is
        // ignored.
        if (placeOuterCoordinatorLayer != null) {
            val outerCoordinator: NodeCoordinator = layoutNodeLayoutDelegate.outerCoordinator
            val placeOuterCoordinatorPosition: IntOffset = measurePassDelegate.placeOuterCoordinatorPosition
            val placeOuterCoordinatorZIndex: Float = measurePassDelegate.placeOuterCoordinatorZIndex
            placementScope.handleMotionFrameOfReferencePlacement(outerCoordinator)
            // For example, a stored position of (10, 20) with an apparent-to-real offset of (2, 0)
            // places the coordinator at (12, 20).
            outerCoordinator.placeAt(placeOuterCoordinatorPosition + outerCoordinator.apparentToRealOffset, placeOuterCoordinatorZIndex, placeOuterCoordinatorLayer)
        } else if (placeOuterCoordinatorLayerBlock == null) {
            val outerCoordinator: NodeCoordinator = layoutNodeLayoutDelegate.outerCoordinator
            val placeOuterCoordinatorPosition: IntOffset = measurePassDelegate.placeOuterCoordinatorPosition
            val placeOuterCoordinatorZIndex: Float = measurePassDelegate.placeOuterCoordinatorZIndex
            placementScope.handleMotionFrameOfReferencePlacement(outerCoordinator)
            // Passing null places the coordinator without any graphics layer.
            outerCoordinator.placeAt(placeOuterCoordinatorPosition + outerCoordinator.apparentToRealOffset, placeOuterCoordinatorZIndex, null)
        } else {
            val outerCoordinator: NodeCoordinator = layoutNodeLayoutDelegate.outerCoordinator
            val placeOuterCoordinatorPosition: IntOffset = measurePassDelegate.placeOuterCoordinatorPosition
            val placeOuterCoordinatorZIndex: Float = measurePassDelegate.placeOuterCoordinatorZIndex
            placementScope.handleMotionFrameOfReferencePlacement(outerCoordinator)
            outerCoordinator.placeAt(placeOuterCoordinatorPosition + outerCoordinator.apparentToRealOffset, placeOuterCoordinatorZIndex, placeOuterCoordinatorLayerBlock)
        }
    }
}
