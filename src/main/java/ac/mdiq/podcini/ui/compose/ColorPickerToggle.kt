/*
 * Provides a no-argument action that sets a color picker controller's enabled flag to the inverse
 * of a shared boolean state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import com.github.skydoves.colorpicker.compose.ColorPickerController

class ColorPickerToggle(private val controller: ColorPickerController, private val state: MutableState<Boolean>) : () -> Unit {
    /**
     * Reads the state at call time, so a true value disables picking and false enables it.
     */
    override fun invoke() { controller.setEnabled(!state.value) }
}
