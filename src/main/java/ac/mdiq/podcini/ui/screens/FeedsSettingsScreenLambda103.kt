/*
 * Runs one of three actions chosen by classId. With 0 it wraps target as a new String state. With
 * 1 it sets a Boolean state to true. Any other id reports whether a text field's scroll offset is
 * above zero.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class FeedsSettingsScreenLambda103(
    private val target: Any,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            // Each call builds a fresh state object, so a caller that needs one shared instance
            // must keep the first result.
            0 -> return mutableStateOf(target as String)
            1 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> return (target as TextFieldScrollerPosition).offset > 0f
        }
    }
}
