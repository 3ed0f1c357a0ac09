/*
 * Runs one of two actions, picked by the id byte. Id 0 sets a captured Boolean state to false. Any
 * other id works out which anchor an AnchoredDraggableState is heading for, preferring an active
 * drag target and otherwise inferring the direction from where the offset sits relative to the
 * current anchor.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenKtExternalSyntheticLambda169(
    private val capture: Any,
    private val id: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                (capture as MutableState<Boolean>).value = false
                return Unit
            }

            else -> {
                // Worked example with anchors at 0 and 100, the current value at 0, and no drag
                // target. An offset of 40 is above 0, so the upward search from 40 returns the
                // anchor at 100. An offset of exactly 0 skips the search and returns the current
                // value.
                val anchoredDraggableState = capture as AnchoredDraggableState<Any?>
                // An active drag target wins; otherwise pick the anchor the offset is moving towards
                var target: Any? = anchoredDraggableState.dragTarget
                if (target == null) {
                    val currentOffset: Float = anchoredDraggableState.offset
                    // A NaN offset means no position is known yet, so the current value is the
                    // answer.
                    if (!currentOffset.isNaN()) {
                        val currentValue = anchoredDraggableState.currentValue
                        val anchors = anchoredDraggableState.anchors
                        val currentTarget = anchors.positionOf(currentValue)
                        // A NaN anchor position (the current value has no anchor) also skips the
                        // search.
                        if (currentTarget != currentOffset && !currentTarget.isNaN()) {
                            if (currentTarget < currentOffset) {
                                target = anchors.closestAnchor(currentOffset, true)
                                if (target != null) {
                                    return target
                                }
                            } else {
                                target = anchors.closestAnchor(currentOffset, false)
                                if (target != null) {
                                    return target
                                }
                            }
                        }
                        // Reached when the offset already sits on the current anchor, or when the
                        // directional search found no anchor.
                        target = currentValue
                    } else {
                        target = anchoredDraggableState.currentValue
                    }
                }
                return target
            }
        }
    }
}
