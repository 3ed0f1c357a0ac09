/*
 * Detects a drag by taking the first pointer down and leaving the slop check, the drag updates and
 * the end or cancel callbacks to processDragGesture.
 */
package androidx.compose.foundation.gestures

import ac.mdiq.podcini.ui.compose.EpisodesKtExternalSyntheticLambda140
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

// Waits for the first down in the initial pass, then hands the gesture over to processDragGesture.
suspend fun AwaitPointerEventScope.detectDragGestures13(
    shouldAwaitTouchSlop: DragGestureDetectorKtExternalSyntheticLambda3,
    onDragStart: DragGestureDetectorKtExternalSyntheticLambda1,
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: EpisodesKtExternalSyntheticLambda140
) {
    // With requireUnconsumed false, a down that another handler has already consumed still starts
    // the drag. The Initial pass sees the down before child handlers do.
    val down = awaitFirstDown(
        requireUnconsumed = false,
        pass = PointerEventPass.Initial
    )
    processDragGesture(down, shouldAwaitTouchSlop, onDragStart, onDrag, onDragCancel, onDragEnd)
}
