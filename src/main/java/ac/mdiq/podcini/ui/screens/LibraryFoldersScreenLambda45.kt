/*
 * Runs one of two bodies chosen by `$id`. With 0 it reports a folder selection by calling onSelect
 * with a folders destination carrying the folder's id and name. Otherwise it reacts to a scroll on
 * an accessibility semantics node. It compares each axis's current value with the last one
 * recorded on the ScrollObservationScope. If either moved, it refreshes the on-screen bounds of
 * the accessibility-focused and input-focused nodes, invalidates the view, queues scroll events
 * for the node and notifies its subtree. The recorded values are updated at the end whether or not
 * anything moved.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope

// Shared by two unrelated lambdas; `$id` selects which body runs.
internal class LibraryFoldersScreenLambda45 (private val `$surfaceNode`: Any, private val `$scaffoldState`: Any, private val `$id`: Byte) : () -> Unit {
    override fun invoke() {
        when (`$id`.toInt()) {
            0 -> {
                val onSelect = `$surfaceNode` as (LibraryDestination) -> Unit
                val folder = `$scaffoldState` as LibraryFolder
                onSelect(LibraryDestination(key = "folders", folderId = folder.id, folderName = folder.name))
            }
            else -> {
                `$surfaceNode` as ScrollObservationScope
                `$scaffoldState` as AndroidComposeViewAccessibilityDelegateCompat

                val horizontalScrollAxisRange = `$surfaceNode`.horizontalScrollAxisRange
                val verticalScrollAxisRange = `$surfaceNode`.verticalScrollAxisRange
                val oldXValue = `$surfaceNode`.oldXValue
                val oldYValue = `$surfaceNode`.oldYValue

                // A delta is 0 when the axis has no range or no previous value, so a first
                // observation with a null old value never counts as a move; for example, old 10f
                // and current 25f give 15f.
                val xDelta = if (horizontalScrollAxisRange != null && oldXValue != null) horizontalScrollAxisRange.value() - oldXValue else 0f
                val yDelta = if (verticalScrollAxisRange != null && oldYValue != null) verticalScrollAxisRange.value() - oldYValue else 0f

                if (xDelta != 0f || yDelta != 0f) {
                    val virtualViewId = `$scaffoldState`.semanticsNodeIdToAccessibilityVirtualNodeId(`$surfaceNode`.semanticsNodeId)
                    val accessibilityFocusedNode = `$scaffoldState`.currentSemanticsNodes[`$scaffoldState`.accessibilityFocusedVirtualViewId]
                    if (accessibilityFocusedNode != null) {
                        // An IllegalStateException while computing or setting bounds is caught, so
                        // one failing node does not stop the rest of the update.
                        try {
                            `$scaffoldState`.currentlyAccessibilityFocusedANI?.setBoundsInScreen(`$scaffoldState`.boundsInScreen(accessibilityFocusedNode))
                        } catch (e: IllegalStateException) {
                            // The bounds are left as they were.
                        }
                    }
                    val focusedNode = `$scaffoldState`.currentSemanticsNodes[`$scaffoldState`.focusedVirtualViewId]
                    if (focusedNode != null) {
                        try {
                            `$scaffoldState`.currentlyFocusedANI?.setBoundsInScreen(`$scaffoldState`.boundsInScreen(focusedNode))
                        } catch (e: IllegalStateException) {
                            // The bounds are left as they were.
                        }
                    }
                    `$scaffoldState`.view.invalidate()
                    // If the scrolled node is no longer among the current semantics nodes, or has
                    // no layout node, nothing is queued or notified.
                    val semanticsNode = `$scaffoldState`.currentSemanticsNodes[virtualViewId]?.semanticsNode
                    val layoutNode = semanticsNode?.layoutNode
                    when {
                        layoutNode == null -> Unit
                        else -> {
                            // Pending an accessibility scroll event to be dispatched to this node.
                            if (horizontalScrollAxisRange != null) {
                                // The maps are keyed by virtual view id, so a later scroll on the
                                // same node replaces the earlier pending range.
                                `$scaffoldState`.pendingHorizontalScrollEvents[virtualViewId] = horizontalScrollAxisRange
                            }
                            if (verticalScrollAxisRange != null) {
                                `$scaffoldState`.pendingVerticalScrollEvents[virtualViewId] = verticalScrollAxisRange
                            }
                            `$scaffoldState`.notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode)
                        }
                    }
                }
                // These values are recorded on every call, so the next call measures its delta
                // from here.
                if (horizontalScrollAxisRange != null) {
                    `$surfaceNode`.oldXValue = horizontalScrollAxisRange.value()
                }

                if (verticalScrollAxisRange != null) {
                    `$surfaceNode`.oldYValue = verticalScrollAxisRange.value()
                }
            }
        }
    }
}
