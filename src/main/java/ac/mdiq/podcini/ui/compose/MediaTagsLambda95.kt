/*
 * Picks its action by classId. Id 0 closes a popup by setting the captured boolean state to false.
 * Any other id builds a new input connection on the captured LegacyTextInputMethodRequest's view.
 */
package ac.mdiq.podcini.ui.compose

import android.view.inputmethod.BaseInputConnection

import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableState

class MediaTagsLambda95(val captured: Any?, val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                val `$popup$delegate`: MutableState<Boolean> = captured as MutableState<Boolean>
                `$popup$delegate`.value = false
                Unit
            }
            else -> {
                val request = captured as LegacyTextInputMethodRequest
                // Passing false for fullEditor makes BaseInputConnection run in its dummy mode.
                return BaseInputConnection(request.view, false)
            }
        }
    }
}
