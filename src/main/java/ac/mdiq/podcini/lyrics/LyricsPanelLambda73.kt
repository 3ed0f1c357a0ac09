/*
 * Resets state by line code: it clears a string, hides the OnlineFeedVM episode list, or, for
 * other codes, sets a color picker's saturation from its chosen color.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.OnlineFeedVM

import androidx.compose.runtime.MutableState

import com.github.skydoves.colorpicker.compose.ColorPickerController
import com.github.skydoves.colorpicker.compose.toHSV

class LyricsPanelLambda73(
    val delegate: Any,
    val line: Byte
) : () -> Unit {
    override fun invoke() {
        when (line.toInt()) {
            0 ->
                (delegate as MutableState<String>).value = ""
            1 ->
                (delegate as OnlineFeedVM).showEpisodes = false

            else -> {
                val controller = delegate as ColorPickerController
                // Takes the second HSV component, saturation, so a pure red of (0, 1, 1) sets
                // saturation to 1.
                controller.saturation.value = controller.pureSelectedColor.value.toHSV().second
            }
        }
    }
}
