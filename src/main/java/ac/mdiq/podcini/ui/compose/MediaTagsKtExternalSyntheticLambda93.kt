/*
 * A no-argument function whose body is picked by kind: kind 0 sets a captured state flag to false,
 * any other kind opens a basic input connection on a text request's view.
 */
package ac.mdiq.podcini.ui.compose

import android.view.inputmethod.BaseInputConnection
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableState

class MediaTagsKtExternalSyntheticLambda93(val captured: Any, val kind: Byte) : () -> Any {
    // kind selects which lambda body runs against the captured value
    override fun invoke(): Any {
        // Every nonzero kind, such as 1 or 7, takes the else branch.
        return when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Any?>).value = false
                // Unit is returned so this branch still yields an Any.
                Unit
            }
            else -> {
                val request = captured as LegacyTextInputMethodRequest
                // Passing false for fullEditor makes this a connection for a view that is not a
                // full editor.
                BaseInputConnection(request.view, false)
            }
        }
    }
}
