/*
 * Chooses by classId between clearing a captured Boolean state and creating an input connection
 * for the view of a text input service.
 */
package ac.mdiq.podcini.ui.screens

import android.view.inputmethod.BaseInputConnection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextInputServiceAndroid

class AVPlayerScreenLambda79(private val captured: Any, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<Boolean>
                state.value = false
                return Unit
            }
        }
        // Nonzero ids expect a TextInputServiceAndroid. The connection is built with fullEditor
        // set to false.
        val inputService = captured as TextInputServiceAndroid
        return BaseInputConnection(inputService.view, false)
    }
}
