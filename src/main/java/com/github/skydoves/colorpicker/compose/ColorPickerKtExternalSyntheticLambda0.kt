/*
 * Runs one of two side effects chosen by `$id`, casting captured to the type that branch needs; a
 * captured value of the wrong type throws ClassCastException.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.runtime.MutableState

public class ColorPickerKtExternalSyntheticLambda0(
  public val captured: Any,
  private val `$id`: Byte
) : () -> Unit {
  override operator fun invoke() {
    when (`$id`.toInt()) {
      0 -> {
        (captured as ColorPickerController)._wheelBitmap.value = null
      }

      else -> {
        (captured as MutableState<Boolean>).value = true
      }
    }
  }
}
