/*
 * Turns drag gestures into picker callbacks: onStart when a drag begins, then onFinish and
 * onColorPickingFinished with the controller's selected color when the drag ends.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
* Pointer input handler that forwards the drag gestures of the ColorPicker.
*/
public class ColorPickerKtColorPicker10_1(
  public val onStart: () -> Unit,
  public val onFinish: () -> Unit,
  public val onColorPickingFinished: (ColorEnvelope) -> Unit,
  public val controller: ColorPickerController
) : PointerInputEventHandler {
  override suspend fun PointerInputScope.invoke() {
    // Ending and cancelling take the same steps, so the final color is reported even when a drag
    // is interrupted; each move is consumed, which marks it handled for other pointer handlers.
    detectDragGestures(
      onDragStart = {
        onStart()
      },
      onDragEnd = {
      onFinish()
      val currentColor = controller.selectedColor.value
      onColorPickingFinished(currentColor)
      },
      onDragCancel = {
      onFinish()
      val currentColor = controller.selectedColor.value
      onColorPickingFinished(currentColor)
      },
      onDrag = { change, _ ->
      change.consume()
      }
      )
  }
}
