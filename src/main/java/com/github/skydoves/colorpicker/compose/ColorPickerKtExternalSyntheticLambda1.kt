/*
 * Acts on captured according to `$id`, using the one argument: it either registers a cleanup for
 * the controller's wheel bitmap or stores the argument as the selection manager's selection.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.DisposableEffectScope

public class ColorPickerKtExternalSyntheticLambda1(
  public val captured: Any,
  private val `$id`: Byte
) : (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Any? {
    when (`$id`.toInt()) {
      0 -> {
        val controller = captured as ColorPickerController
        // The clearing runs later, when the effect is disposed, not during this call.
        return (p1 as DisposableEffectScope).onDispose {
          controller._wheelBitmap.value = null
        }
      }

      else -> {
        (captured as SelectionManager).selection = p1 as Selection?
        return Unit
      }
    }
  }
}
