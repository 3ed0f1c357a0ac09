/*
 * Turns a one-axis drag on a slider canvas into a fraction from 0 to 1. Each drag event is
 * converted from its absolute pointer position, so the size of the drag step plays no part. The
 * fraction goes first to setValue, marked as a user touch, and then to onValueChanged. onStart
 * runs when the drag begins, and onFinish runs on both end and cancel. canvasSize is read on every
 * event, so it must hold the measured track size before a drag reaches it.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

class SliderPointerInputHandler(
  private val isVertical: Boolean,
  private val onStart: () -> Unit,
  private val onFinish: () -> Unit,
  private val thumbInset: Float,
  private val setValue: (
    controller: ColorPickerController,
    value: Float,
    fromUser: Boolean,
    action: ColorChangeSource,
  ) -> Unit,
  private val controller: ColorPickerController,
  private val onValueChanged: (colorChangeSource: ColorChangeSource, value: Float) -> Unit,
  private val canvasSize: MutableState<IntSize>,
) : PointerInputEventHandler {

  /**
   * Detects vertical or horizontal drags on the slider and reports the dragged position as a value.
   */
  override suspend fun PointerInputScope.invoke() {
    // Example with a track length of 200 and a thumbInset of 10: position 60 gives (60 - 10) / 180
    // ≈ 0.278. Any position under 10 clamps to 0, and any position over 190 clamps to 1.
    val onDrag = { change: PointerInputChange, _: Float ->
      change.consume()
      val size = canvasSize.value
      val position = if (isVertical) change.position.y else change.position.x
      val length = if (isVertical) size.height else size.width
      // make the range of position -> [0.0, 1.0] over the track without the thumb insets
      val value = ((position - thumbInset) / (length - thumbInset * 2f)).coerceIn(0f, 1f)
      setValue(controller, value, true, ColorChangeSource.Touch)
      onValueChanged(ColorChangeSource.Touch, value)
    }

    // Only the detector for the slider's own axis runs, and both branches share one onDrag lambda.
    if (isVertical) {
      detectVerticalDragGestures(
        onDragStart = { onStart() },
        onDragEnd = { onFinish() },
        onDragCancel = { onFinish() },
        onVerticalDrag = onDrag,
      )
    } else {
      detectHorizontalDragGestures(
        onDragStart = { onStart() },
        onDragEnd = { onFinish() },
        onDragCancel = { onFinish() },
        onHorizontalDrag = onDrag,
      )
    }
  }
}
