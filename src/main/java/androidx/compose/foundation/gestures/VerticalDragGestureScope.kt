/*
 * Tracks one vertical drag per call, the same way as the horizontal version. The difference is
 * that onDragStart receives no position. It sends the slop overshoot and then each y movement to
 * onVerticalDrag. It finishes with end or cancel.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

internal suspend fun AwaitPointerEventScope.verticalDragGestureScope(onDragStart: () -> Unit, onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit, onDragEnd: () -> Unit, onDragCancel: () -> Unit): Unit {
  val down : PointerInputChange = this.awaitFirstDown(requireUnconsumed = false)
  var overSlop: Float = 0.0f
  // If the pointer never passes vertical slop, this is null and none of the callbacks run.
  var drag: PointerInputChange? = this.awaitVerticalPointerSlopOrCancellation(pointerId = down.id, pointerType = down.type, onTouchSlopReached = { _: PointerInputChange, over: Float -> overSlop = over })
  if (drag != null) {
    onDragStart.invoke()
    onVerticalDrag.invoke(drag, overSlop)
    // Only the y part of each position change is passed on.
    if (this.verticalDrag(pointerId = drag.id, onDrag = { change: PointerInputChange -> onVerticalDrag(change, change.positionChange().y) })) {
      onDragEnd.invoke()
    } else {
      onDragCancel.invoke()
    }
  }
}
