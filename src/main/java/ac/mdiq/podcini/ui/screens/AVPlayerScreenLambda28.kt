/*
 * A no-argument callback whose captured kind byte picks the action: clear a Boolean state, set it,
 * or reset a colour picker's alpha to fully opaque.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import com.github.skydoves.colorpicker.compose.ColorPickerController

class AVPlayerScreenLambda28(
    private val target: Any,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 or 1 takes the colour-picker branch, so the target must then be a
        // ColorPickerController or the cast throws.
        when (kind.toInt()) {
            0 -> (target as MutableState<Boolean>).value = false
            1 -> (target as MutableState<Boolean>).value = true
            else -> (target as ColorPickerController).alpha.value = 1.0f
        }
    }
}
