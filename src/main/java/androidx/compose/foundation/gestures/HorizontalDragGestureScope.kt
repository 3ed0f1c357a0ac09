/*
 * Tracks one horizontal drag per call. It waits for a first down, even one already consumed, then
 * waits for horizontal movement past touch slop. After that it reports the start position, the
 * slop overshoot, each later x movement, and finally either end or cancel.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

internal suspend fun AwaitPointerEventScope.horizontalDragGestureScope(onDragStart: (Offset) -> Unit, onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit, onDragEnd: () -> Unit, onDragCancel: () -> Unit): Unit {
  val down : PointerInputChange = this.awaitFirstDown(requireUnconsumed = false)
  var overSlop: Float = 0.0f
  // The callback records how far the pointer moved past slop. If slop is never reached, drag is
  // null and no callback fires.
  var drag: PointerInputChange? = this.awaitHorizontalPointerSlopOrCancellation(pointerId = down.id, pointerType = down.type, onTouchSlopReached = { _: PointerInputChange, over: Float -> overSlop = over })
  if (drag != null) {
    onDragStart.invoke(drag.position)
    // The overshoot is reported as the first drag amount, so the movement past slop is not lost.
    onHorizontalDrag.invoke(drag, overSlop)
    // Ends the drag if this returns true and cancels it if this returns false.
    if (this.horizontalDrag(pointerId = drag.id, onDrag = { change: PointerInputChange -> onHorizontalDrag(change, change.positionChange().x) })) {
      onDragEnd.invoke()
    } else {
      onDragCancel.invoke()
    }
  }
}
