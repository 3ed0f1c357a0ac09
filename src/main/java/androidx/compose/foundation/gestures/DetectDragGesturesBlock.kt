/*
 * Starts one drag gesture per call, so the caller must loop to detect later drags.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

// Waits for the first down on the initial pass, then hands it to processDragGesture.
internal suspend fun AwaitPointerEventScope.detectDragGesturesBlock(
    shouldAwaitTouchSlop: () -> Boolean,
    onDragStart: (Offset) -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: () -> Unit
) {
    // With requireUnconsumed = false on the Initial pass, a down that children consume or have not
    // seen yet still starts the drag.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    processDragGesture(down, shouldAwaitTouchSlop, onDragStart, onDrag, onDragCancel, onDragEnd)
}
