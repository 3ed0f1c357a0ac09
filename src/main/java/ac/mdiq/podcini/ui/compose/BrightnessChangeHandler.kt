/*
 * Serves as the setProgress action. It clears the dismiss flag, clamps the value to 0..1, applies
 * it as the controller's brightness, and always reports the action as handled.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import com.github.skydoves.colorpicker.compose.ColorChangeSource
import com.github.skydoves.colorpicker.compose.ColorPickerController

class BrightnessChangeHandler(
    private val controller: ColorPickerController,
    private val dismissState: MutableState<Boolean>
) : Function1<Float, Boolean> {
    override fun invoke(value: Float): Boolean {
        dismissState.value = false
        val coerced = value.coerceIn(0f, 1f)
        // A color change is broadcast as programmatic only when setBrightness returns true.
        if (controller.setBrightness(coerced)) controller.notifyColorChanged(true, ColorChangeSource.Programmatic)
        return true
    }
}
