/*
 * Reopens the picker on the color a tag would get without the entry under removedKey. tagColorArgb
 * computes that color from the reduced map, and the result is copied into the color state, the hex
 * text and the controller.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.tagColorArgb
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.github.skydoves.colorpicker.compose.ColorPickerController

class ResetColorAction(
    private val tag: String,
    private val colors: Map<String, Int>,
    private val removedKey: String,
    private val controller: ColorPickerController,
    private val showPicker: MutableState<Boolean>,
    private val colorState: MutableIntState,
    private val hexState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        showPicker.value = true
        // Map subtraction builds a new map, so the caller's colors stay untouched; if removedKey
        // is absent, the result equals the original.
        val without = colors - removedKey
        colorState.intValue = tagColorArgb(tag, without)
        hexState.value = tagColorHex(colorState.intValue)
        controller.selectByColor(Color(colorState.intValue))
    }
}
