/*
 * Checks typed hex text and stores the accepted digits in upper case. Once exactly six digits are
 * present, it turns them into an opaque color and moves the picker controller to that color.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.github.skydoves.colorpicker.compose.ColorPickerController

class HexInputHandler(
    private val controller: ColorPickerController,
    private val hexState: MutableState<String>,
    private val validState: MutableState<Boolean>,
    private val colorState: MutableIntState
) : Function1<String, Unit> {
    override fun invoke(query: String) {
        val clean = query.removePrefix("#").uppercase()
        // Input longer than six digits, or holding any non-hex character, is rejected and hexState
        // keeps its old text.
        if (clean.length > 6) return
        if (clean.any { it.digitToIntOrNull(radix = 16) == null }) return
        hexState.value = clean
        // Every accepted edit sets validState to whether exactly six digits are present.
        validState.value = clean.length == 6
        if (clean.length == 6) {
            // OR-ing with 0xFF000000 forces full alpha before narrowing to Int; for example,
            // "1A2B3C" becomes 0xFF1A2B3C.
            val argb = (0xFF000000 or clean.toInt(radix = 16).toLong()).toInt()
            colorState.intValue = argb
            controller.selectByColor(Color(colorState.intValue), fromUser = false)
        }
    }
}
