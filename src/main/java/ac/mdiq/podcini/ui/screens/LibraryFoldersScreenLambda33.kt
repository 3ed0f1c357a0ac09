/*
 * Runs one of two bodies chosen by classId, and both return Unit. With 0 it clears a MutableState
 * to null. Any other value runs a TextFieldSelectionState's autofill request.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState

// classId selects which of the merged lambda bodies runs
class LibraryFoldersScreenLambda33(val target: Any, val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<Any?>).value = null
                return Unit
            }
            else -> {
                val requestAutofillAction = (target as TextFieldSelectionState).requestAutofillAction
                // When requestAutofillAction is null, nothing is invoked and the call still
                // returns Unit.
                if (requestAutofillAction != null) {
                    requestAutofillAction.invoke()
                }
                return Unit
            }
        }
    }
}
