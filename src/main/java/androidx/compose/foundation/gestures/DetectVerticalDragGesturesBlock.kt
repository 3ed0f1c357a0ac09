/*
 * Each call tracks a single vertical drag, so the caller must invoke it again for the next
 * gesture.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

/**
 * Waits for a down and the vertical touch slop, then reports the drag until it ends
 * ([onDragEnd]) or is cancelled ([onDragCancel]).
 */
internal suspend fun AwaitPointerEventScope.detectVerticalDragGesturesBlock(
    onDragStart: (Offset) -> Unit,
    onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit
) {
    val down = awaitFirstDown()
    var overSlop = 0f
    val drag = awaitVerticalPointerSlopOrCancellation(down.id, down.type) { change, over ->
        change.consume()
        // Holds the distance moved past the slop so it can be reported as the first drag amount.
        overSlop = over
    }
    // A null result means the pointer lifted or was consumed before crossing the slop. In that
    // case no callback runs, not even onDragCancel.
    if (drag != null) {
        onDragStart.invoke(drag.position)
        onVerticalDrag(drag, overSlop)
        // verticalDrag returns true when the pointer lifts normally and false on cancellation.
        // Each change's y delta is reported and then consumed.
        if (verticalDrag(drag.id) {
                onVerticalDrag(it, it.positionChange().y)
                it.consume()
            }) onDragEnd() else onDragCancel()
    }
}
