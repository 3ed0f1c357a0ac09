/*
 * Runs one of two no-argument actions chosen by a byte selector. Selector 0 resets a captured
 * mutable state to null. Any other selector places a node's lookahead delegate at its last
 * recorded position, inside a placement scope taken from the wrapping coordinator. Both branches
 * return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LookaheadPassDelegate
import androidx.compose.ui.node.isOutMostLookaheadRoot
import androidx.compose.ui.node.requireOwner

class MediaTagsLambda54(private val f0: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (f0 as MutableState<Any?>).value = null
                return Unit
            }
            else -> {
                val delegate = f0 as LookaheadPassDelegate
                val layoutNodeLayoutDelegate = delegate.layoutNodeLayoutDelegate
                // Place relative to the parent's lookahead scope, or the owner's scope when there is none
                val scope: Placeable.PlacementScope? =
                    if (!layoutNodeLayoutDelegate.layoutNode.isOutMostLookaheadRoot()
                        && !layoutNodeLayoutDelegate.detachedFromParentLookaheadPlacement) {
                        layoutNodeLayoutDelegate.outerCoordinator.wrappedBy?.lookaheadDelegate?.placementScope
                    } else {
                        // The ordinary scope of the wrapping coordinator is used when the node is
                        // the outermost lookahead root or is detached from its parent's lookahead
                        // placement.
                        layoutNodeLayoutDelegate.outerCoordinator.wrappedBy?.placementScope
                    }
                val placementScope = scope ?: layoutNodeLayoutDelegate.layoutNode.requireOwner().placementScope
                // The double-bang throws NullPointerException when the outer coordinator has no
                // lookahead delegate.
                val lookaheadDelegate = layoutNodeLayoutDelegate.outerCoordinator.lookaheadDelegate!!
                with(placementScope) { lookaheadDelegate.place(delegate.lastPosition) }
                return Unit
            }
        }
    }
}
