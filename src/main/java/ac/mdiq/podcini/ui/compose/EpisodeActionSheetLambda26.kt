/*
 * Acts as a no-argument callback whose effect is chosen by classId, with target cast to the type
 * that branch expects.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import com.github.skydoves.colorpicker.compose.ColorPickerController
import com.github.skydoves.colorpicker.compose.toHSV

class EpisodeActionSheetLambda26(val target: Any, val classId: Byte) : () -> Unit {
    // classId 0 clears a boolean state; any other id syncs the picker's brightness with its selected color
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                // When classId is 0, target must be a MutableState; any other object throws
                // ClassCastException here.
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = false
            }
            else -> {
                val controller = target as ColorPickerController
                // The third component of toHSV is the HSV value, so a selected colour with value
                // 0.5 sets brightness to 0.5.
                controller.brightness.value = controller.pureSelectedColor.value.toHSV().third
            }
        }
    }
}
