/*
 * A two-way action chosen by classId. Id 0 resets a Boolean state to false, the opposite of
 * LibraryDragAnchors' id 0. Any other id returns how far an anchored drag has moved, as a fraction
 * from 0 to 1.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState

internal class LibraryDragProgress(private val classId: Byte, private val target: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                run {
                    @Suppress("UNCHECKED_CAST")
                    val state = target as MutableState<Boolean>
                    state
                }.value = false
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as AnchoredDraggableState<Any?>
                // Progress from the settled anchor towards the target anchor; 1 when both anchors coincide
                run {
                    val start = state.anchors.positionOf(state.settledValue)
                    val target = state.anchors.positionOf(state.targetValue)
                    val distance = target - start
                    val absDistance = kotlin.math.abs(distance)
                    // A distance at or below 1e-6, or NaN, would make the division meaningless, so
                    // the result is treated as complete.
                    if (absDistance.isNaN() || absDistance <= 1e-6f) 1f else {
                        val current = state.requireOffset()
                        // Example: settled anchor 0, target 300, offset 150 gives 0.5. With start
                        // 300, target 0 and offset 100, the result is -200 / -300, about 0.667.
                        val progress = (current - start) / distance
                        // Values within 1e-6 of either end snap to exactly 0 or 1, and overshoot
                        // past either end is clamped.
                        when {
                            progress < 1e-6f -> 0f
                            progress > 1f - 1e-6f -> 1f
                            else -> progress
                        }
                    }
                }
            }
        }
    }
}
