/*
 * Invoking it acts on the captured object by kind tag: tag 0 sets a boolean state to false, and
 * any other tag sets a color picker's alpha to 1, which is fully opaque.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import com.github.skydoves.colorpicker.compose.ColorPickerController

// kind 0: clears a boolean state flag; otherwise resets a color picker's alpha to opaque.
class AVPlayerScreenKtExternalSyntheticLambda73(private val captured: Any, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            0 -> (captured as MutableState<Boolean>).value = false
            else -> (captured as ColorPickerController).alpha.value = 1.0f
        }
    }
}
