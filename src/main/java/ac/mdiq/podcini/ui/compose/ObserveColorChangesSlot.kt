/*
 * Pairs a color picker controller with a color callback; calling the object inside composition
 * registers that callback through the library's ObserveColorChanges.
 */
package ac.mdiq.podcini.ui.compose

import com.github.skydoves.colorpicker.compose.ColorPickerController
import com.github.skydoves.colorpicker.compose.ObserveColorChanges

import androidx.compose.runtime.Composable

class ObserveColorChangesSlot (private val colorPickerController: ColorPickerController, private val onColorChangedState: (Any) -> Unit) {
    @Composable
    operator fun invoke() {
        // Because the callback accepts Any, it fits whatever color type onColor delivers.
        colorPickerController.ObserveColorChanges(onColor = onColorChangedState)
    }
}
