/*
 * Three small callbacks: one selects the "fileTags" section, one tells whether a scrollable node
 * is still attached, and one works out which value an anchored-drag state is heading to.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableState

class MixedLibraryLambda1(val selectedSection: MutableState<String>) : () -> Unit {
    override fun invoke() {
        // Writing the state makes every composable that reads selectedSection recompose.
        selectedSection.value = "fileTags"
    }
}

class MixedLibraryLambda(val node: ScrollableNode) : () -> Boolean {
    override fun invoke(): Boolean {
        return node.isAttached
    }
}

/** Pending drag target, or the target computed from the current offset when there is none. */
class AnchoredTargetValue(val state: AnchoredDraggableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        var value = state.dragTarget
        if (value == null) {
            val offset = state.offset
            value = if (!offset.isNaN()) {
                state.computeTarget(offset, 0.0f, state.currentValue)
            } else {
                // A NaN offset never reaches computeTarget; the current value is returned as it
                // is.
                state.currentValue
            }
        }
        return value
    }
}
