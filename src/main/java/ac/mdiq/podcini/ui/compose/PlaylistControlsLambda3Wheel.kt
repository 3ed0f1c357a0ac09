/*
 * Callback that clears the color picker controller's wheel bitmap state by setting it to null.
 */
package ac.mdiq.podcini.ui.compose

import com.github.skydoves.colorpicker.compose.ColorPickerController

class PlaylistControlsLambda3Wheel(private val controller: ColorPickerController) : () -> Unit {
    override fun invoke() {
        controller._wheelBitmap.value = null
    }
}
