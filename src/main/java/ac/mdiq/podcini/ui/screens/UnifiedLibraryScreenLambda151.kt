/*
 * Runs one of two callbacks chosen by classId: id 0 resets an int state to 0, and any other id
 * reports which anchor an AnchoredDraggableState is moving toward.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableIntState

internal class UnifiedLibraryScreenLambda151(private val target: Any, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when(classId) {
            0.toByte() -> {
                (target as MutableIntState).intValue = 0
                return Unit
            }
            else -> return (target as AnchoredDraggableState<Any?>).run { if (dragTarget != null) return dragTarget else { val currentOffset = offset; val currentValue = currentValue; if (!currentOffset.isNaN()) { val currentAnchorPosition = anchors.positionOf(currentValue); if (!currentAnchorPosition.isNaN() && currentOffset != currentAnchorPosition) anchors.closestAnchor(currentOffset) ?: currentValue else currentValue } else currentValue } }
        }
    }
}
