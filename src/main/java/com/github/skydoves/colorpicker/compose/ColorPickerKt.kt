/*
 * Draws a color picker on a Canvas whose state lives in a ColorPickerController: drags move its
 * selector by the drag delta, and selected-color changes reach onColorChanged through
 * ObserveColorChanges. The first size change reports the current color to the edge callbacks,
 * while ending or cancelling a drag calls onFinish and then onColorPickingFinished. Leaving the
 * composition resets the controller's selection to transparent.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged

@Composable
public fun ColorPicker(
  modifier: Modifier,
  controller: ColorPickerController,
  enableAlphaSetter: Boolean,
  onColorChanged: (ColorEnvelope) -> Unit,
  onColorPickingFinished: (ColorEnvelope) -> Unit,
  onStart: () -> Unit,
  onFinish: () -> Unit,
  onEdgePointerDown: (ColorEnvelope) -> Unit,
  onEdgePointerAlphaValue: (ColorEnvelope) -> Unit,
  debounceAlphaDuration: (Any, Any) -> Unit,
) {
  // This remembered flag makes the size callback report the initial color only once, even though
  // size changes can repeat.
  val firstTouch = remember { mutableStateOf(false) }
  val layoutSize: () -> Unit = remember(controller) {
        {
        }
    }
  SideEffect(layoutSize)
  val debounceDuration = controller.debounceDuration.value

  ObserveColorChanges(controller, onColorChanged)

  DisposableEffect(controller) {
    onDispose { controller.selectByColor(Color.Transparent) }
  }

  Canvas(
    modifier = modifier
      .onSizeChanged {
        if (!firstTouch.value) {
          firstTouch.value = true
          val envelope = ColorEnvelope(controller.selectedColor.value)
          onEdgePointerDown(envelope)
          onEdgePointerAlphaValue(envelope)
        }
      }
      .pointerInput(Unit) {
        detectDownDirection(controller, onColorPickingFinished)
      }
      .pointerInput(controller, debounceDuration) {
        detectDragGestures(
          onDragStart = { onStart() },
          onDragEnd = {
            onFinish()
            onColorPickingFinished(ColorEnvelope(controller.selectedColor.value))
          },
          onDragCancel = {
            onFinish()
            onColorPickingFinished(ColorEnvelope(controller.selectedColor.value))
          },
          onDrag = { change, delta ->
            controller.moveToDelta(delta)
            change.consume()
          },
        )
      },
    onDraw = {
      if (enableAlphaSetter) {
        // The draw scope and controller are handed on only while the alpha setter is enabled.
        debounceAlphaDuration(this, controller)
      }
    },
  )
}
