/*
 * Three zero-argument callbacks selected by classId, each casting target to the type its id
 * expects: run a callback, fetch the input method manager, or describe a map key.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import nl.adaptivity.xmlutil.serialization.XmlDecoderBase

class NetworkStorageLambda96(private val target: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                (target as () -> Unit).invoke()
                return Unit
            }
            1.toByte() -> {
                // Looks the service up through the view's context by the "input_method" name and
                // casts the result to InputMethodManager.
                return (target as InputMethodManagerImpl).view.context.getSystemService("input_method") as InputMethodManager
            }
            else -> {
                // The result is the fixed prefix followed by the descriptor's tag name.
                return "Map key of " + (target as XmlDecoderBase.MapDecoderBase).xmlDescriptor.tagName
            }
        }
    }
}
