/*
 * Detects a horizontal drag. It waits for a down, then waits for horizontal movement past touch
 * slop. It then reports the start, the slop overshoot and each later horizontal move, and finishes
 * with either the end or the cancel callback.
 */
package androidx.compose.foundation.gestures

import ac.mdiq.podcini.playback.cast.BaseActivityExternalSyntheticLambda1
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

suspend fun AwaitPointerEventScope.detectHorizontalDragGestures5(onDragStart: (Offset) -> Unit, onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit, onDragEnd: () -> Unit, onDragCancel: () -> Unit) {
    var overSlop: Float
    val awaitFirstDown = awaitFirstDown(false)
    val ref = Ref.FloatRef()
    val id = awaitFirstDown.id
    val pointerType = awaitFirstDown.type
    // Stores the slop overshoot into ref once the touch slop is passed
    val onSlopReached = BaseActivityExternalSyntheticLambda1(ref)
    // A null result means the pointer lifted or was consumed before reaching slop, so no callback
    // fires at all.
    val first = awaitHorizontalPointerSlopOrCancellation(id, pointerType, onSlopReached) ?: return@detectHorizontalDragGestures5
    onDragStart(first.position)
    overSlop = ref.element
    // The first drag amount is the distance past slop, not the distance from the down.
    onHorizontalDrag(first, overSlop)
    // horizontalDrag returns true on a normal lift, which calls onDragEnd, and false otherwise,
    // which calls onDragCancel.
    if (horizontalDrag(first.id, DragGestureDetectorKtDetectHorizontalDragGestures5ExternalSyntheticLambda1(onHorizontalDrag))) onDragEnd() else onDragCancel()
}
