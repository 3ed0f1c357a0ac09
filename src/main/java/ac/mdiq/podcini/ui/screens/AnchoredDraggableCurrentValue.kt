/*
 * Builds a getter for the anchor a draggable sits at or is heading to, preferring the drag target
 * while one is set.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState

private fun <T : Any> AnchoredDraggableCurrentValue(
    state: AnchoredDraggableState<T>
): () -> T? {
    return {
        val target = state.dragTarget
        when {
            target != null -> target
            state.offset.isNaN() -> state.currentValue
            else -> {
                val currentAnchorPosition = state.anchors.positionOf(state.currentValue)
                // If the current anchor has no position, or the offset sits exactly on it, the
                // current value stands. Otherwise the nearest anchor wins.
                if (currentAnchorPosition.isNaN() || state.offset == currentAnchorPosition) {
                    state.currentValue
                } else {
                    state.anchors.closestAnchor(state.offset) ?: state.currentValue
                }
            }
        }
    }
}
