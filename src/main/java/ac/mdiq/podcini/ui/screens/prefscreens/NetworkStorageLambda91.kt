/*
 * Works as a no-argument callback. classId 0 runs target as a function and returns Unit. Any other
 * value returns a new BaseInputConnection on the request's view.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import android.view.inputmethod.BaseInputConnection

import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest

class NetworkStorageLambda91(val target: Any, val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (target as Function0<*>).invoke()

                return Unit
            }
            else -> {
                // false selects a connection without full editor support. Each call creates a new
                // connection.
                return BaseInputConnection((target as LegacyTextInputMethodRequest).view, false)
            }
        }
    }
}
