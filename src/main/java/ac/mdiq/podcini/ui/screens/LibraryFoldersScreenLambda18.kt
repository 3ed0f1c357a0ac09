/*
 * Runs one of two bodies chosen by classId: 0 sets a MutableState to false and returns Unit, and
 * any other value returns a TextFieldSelectionState's visual text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState

// classId selects which of the merged lambda bodies runs
class LibraryFoldersScreenLambda18(val target: Any, val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Every classId other than 0 takes the else branch, so target must then be a
        // TextFieldSelectionState.
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<Any?>).value = false
                return Unit
            }
            else -> return (target as TextFieldSelectionState).textFieldState.getVisualText()
        }
    }
}
