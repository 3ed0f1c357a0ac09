/*
 * Runs one of three actions chosen by classId, each of which first casts the captured value to the
 * type it needs.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.Settings
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.prefscreens.PFNavKey
import ac.mdiq.podcini.ui.screens.prefscreens.pfBackStack

import androidx.compose.runtime.MutableState

import com.github.skydoves.colorpicker.compose.ColorPickerController

// classId selects which of the merged actions runs and what the captured value is
internal class LyricsResetAction(
    private val `$searchState`: Any,
    private val classId: Byte
) : Function0<Unit> {

    override fun invoke() {
        // If classId does not match the type of the captured value, the cast throws
        // ClassCastException. Every id above 1 takes the color picker branch, which clears
        // _wheelBitmap.
        when (classId.toInt()) {
            0 -> {
                (`$searchState` as MutableState<Any?>).value = ""
            }
            1 -> {
                val key = `$searchState` as PFNavKey
                navTo(Settings)
                pfBackStack.add(key)
            }
            else -> {
                (`$searchState` as ColorPickerController)._wheelBitmap.value = null
            }
        }
    }
}
