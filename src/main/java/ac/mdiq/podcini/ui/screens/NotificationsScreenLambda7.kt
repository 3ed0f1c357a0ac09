/*
 * Runs one of two actions by byte tag: submit a user-errors action then clear a Boolean state, or
 * open an input connection on a text input service's view.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.UserErrors
import ac.mdiq.podcini.utils.ClearNotices
import android.view.inputmethod.BaseInputConnection
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextInputServiceAndroid

// classId selects the action: 0 submits the user errors and clears the state flag, otherwise an input connection is created.
class NotificationsScreenLambda7(private val target: Any, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (this.classId) {
            (0).toByte() -> {
            @Suppress("UNCHECKED_CAST")
            val state = target as MutableState<Boolean>
            UserErrors.submit(ClearNotices((0).toByte()))
            state.value = false
            return Unit
            }
            else -> {
            // Every non-zero tag lands here; false requests a connection that is not a full
            // editor.
            return BaseInputConnection((target as TextInputServiceAndroid).view, false)
            }
        }
    }
}
