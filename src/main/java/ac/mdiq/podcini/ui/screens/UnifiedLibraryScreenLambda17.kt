/*
 * Runs one of two actions picked by classId. With 0, it clears a string state and returns Unit.
 * Otherwise, it works out the anchor value a draggable state is heading to, falling back to its
 * current value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda17(val target: Any?, val classId: Byte) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<String>).value = ""
                return Unit
            }
            else -> {
                val state = target as AnchoredDraggableState<Any?>
                // A non-null dragTarget is returned as is, without looking at the offset.
                var value = state.dragTarget
                if (value == null) {
                    val offset = state.offset
                    // A NaN offset means no position has been set yet, so the current value is
                    // returned.
                    if (!offset.isNaN()) {
                        val current = state.currentValue
                        val anchors = state.anchors
                        val position = anchors.positionOf(current)
                        // Target the closest anchor in the direction the offset moved away from the current one
                        if (position != offset && !position.isNaN()) {
                            // Example: with the current anchor at 0 and the offset at 120,
                            // position < offset, so the search runs from 120 with the upward flag
                            // set.
                            if (position < offset) {
                                value = anchors.closestAnchor(offset, true)
                                if (value != null) {
                                    return value
                                }
                            } else {
                                value = anchors.closestAnchor(offset, false)
                                if (value != null) {
                                    return value
                                }
                            }
                        }
                        // Reached when the offset sits exactly on the current anchor, when that
                        // anchor's position is NaN, or when no anchor lies in the searched
                        // direction.
                        value = current
                    } else {
                        value = state.currentValue
                    }
                }
                return value
            }
        }
    }
}
