/*
 * Tag 0 sets a boolean state to true and tag 1 calls a stored no-argument function, both returning
 * Unit; any other tag opens a BaseInputConnection on a LegacyTextInputMethodRequest's view.
 */
package ac.mdiq.podcini.ui.compose

import android.view.inputmethod.BaseInputConnection
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda30(
    private val context: Any,
    private val classId: Byte,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                (context as MutableState<Boolean>).value = true
                Unit
            }
            1.toByte() -> {
                (context as Function0<*>).invoke()
                Unit
            }
            else -> {
                val request = context as LegacyTextInputMethodRequest
                // The false argument asks for a connection without full editor support.
                BaseInputConnection(request.view, false)
            }
        }
    }
}
