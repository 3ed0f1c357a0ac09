/*
 * For classId 0, calls the wrapped function. Otherwise sets the color picker's saturation to the
 * second HSV component of its currently selected pure color.
 */
package ac.mdiq.podcini.ui.screens

import com.github.skydoves.colorpicker.compose.ColorPickerController
import com.github.skydoves.colorpicker.compose.toHSV

class OnlineFeedScreenLambda33(val f0: Any?, val classId: Byte) : Function0<Any?> {
    override operator fun invoke(): Any {
        when(classId) {
            0.toByte() -> (f0 as Function0<Any?>).invoke()
            else -> {
                val controller = f0 as ColorPickerController
                controller.saturation.value = controller.pureSelectedColor.value.toHSV().second
            }
        }
        return Unit
    }
}
