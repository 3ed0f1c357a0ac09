/*
 * Suspending entry point of a drag detector that must run inside an AwaitPointerEventScope; it
 * gets the opening down event and passes it, with all five callbacks unchanged and in order, to
 * processDragGesture.
 */
package androidx.compose.foundation.gestures

import ac.mdiq.podcini.ui.compose.EpisodesLambda91
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

// Waits for the first down in the initial pass (consumed or not), then runs the drag gesture from it.
suspend fun AwaitPointerEventScope.awaitDragGesture(
    shouldAwaitTouchSlop: DragGestureDetectorLambda3,
    onDragStart: DragGestureDetectorLambda1,
    onDrag: (PointerInputChange, Offset) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: EpisodesLambda91
) {
    // The Initial pass sees the down before descendants get it in the Main pass.
    val down = awaitFirstDown(false, PointerEventPass.Initial)
    processDragGesture(down, shouldAwaitTouchSlop, onDragStart, onDrag, onDragCancel, onDragEnd)
}
