/*
 * Chooses one of three no-argument actions by classId: id 0 passes an empty string to a string
 * callback, id 1 sets a Boolean state to false, and any other id reports whether a text field's
 * scroll offset is above zero.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.MutableState

class ArchiveChoiceDialogCallback(private val target: Any?, private val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
(target as (String) -> Unit).invoke("")
return Unit
            }
            1.toByte() -> {
(target as MutableState<Boolean>).value = false
return Unit
            }
            else -> {
                           val showSeek = (target as TextFieldScrollerPosition).offset > 0.0f
                         return showSeek
            }
        }
    }
}
