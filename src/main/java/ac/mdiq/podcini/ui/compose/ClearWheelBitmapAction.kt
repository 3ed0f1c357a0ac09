/*
 * Wraps a color picker controller in a no-argument callback that sets its wheel bitmap state to
 * null on every call.
 */
package ac.mdiq.podcini.ui.compose

import com.github.skydoves.colorpicker.compose.ColorPickerController

class ClearWheelBitmapAction(private val colorPickerController: ColorPickerController) : kotlin.Function0<Unit> {
    override fun invoke() {
        colorPickerController._wheelBitmap.value = null
    }
}
