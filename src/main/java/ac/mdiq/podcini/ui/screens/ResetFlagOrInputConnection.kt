/*
 * A callback that, by classId, either clears a Boolean state or builds a new input connection on
 * the view of a text input service.
 */
package ac.mdiq.podcini.ui.screens

import android.view.inputmethod.BaseInputConnection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextInputServiceAndroid

class ResetFlagOrInputConnection(private val target: Any, private val classId: Byte): () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            // The block ends in an assignment, so this branch returns Unit.
            0.toByte() -> {
                (target as MutableState<Boolean>).value = false
            }
            else -> {
                with(target as TextInputServiceAndroid) {
                    // The second argument is BaseInputConnection's fullEditor flag; the new
                    // connection is the returned value.
                    BaseInputConnection(this.view, false)
                }
            }
        }
    }
}
