/*
 * Depending on classId, either sets a captured string state to "url" or computes the focus
 * rectangle for a scrollable node's focus target.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireOwner

class UnifiedLibraryLambda161(
    val capture: Any?,  // captured state / scrollable node
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            val mutableState = capture as MutableState<String>
            mutableState.value = "url"
            Unit
        }
        else -> {
            val scrollableNode = capture as ScrollableNode
            val focusTargetNode = scrollableNode.focusTargetModifierNode
            // Returns null for a detached focus target before reading its focus state or its
            // owner.
            if (!focusTargetNode.node.isAttached) {
                null
            } else {
                val focusState = focusTargetNode.focusState as FocusStateImpl
                // If nothing inside the node has focus, the result is null. If the node itself is
                // focused, its own rect is fetched. Otherwise the rect of the owner's active focus
                // target is fetched relative to this node's layout coordinates, giving null when
                // there is no active target.
                if (!focusState.hasFocus) {
                    null
                } else if (focusState.isFocused) {
                    (focusTargetNode as FocusTargetNode).fetchFocusRect(null)
                } else {
                    val activeNode = focusTargetNode.requireOwner().focusOwner.activeFocusTargetNode
                    activeNode?.fetchFocusRect(focusTargetNode.requireLayoutCoordinates())
                }
            }
        }
    }
}
