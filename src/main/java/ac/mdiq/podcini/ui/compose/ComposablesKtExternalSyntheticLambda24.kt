/*
 * Runs one of two actions on its target, chosen by the selector byte: 0 removes a
 * CommonConfirmAttrib from commonConfirms, and any other value selects all the text held by a
 * TextFieldSelectionManager and then enters selection mode.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.TextRange

/**
 * Shared no-argument callback: [classId] selects the action performed on [target].
 */
class ComposablesKtExternalSyntheticLambda24(val target: Any?, val classId: Byte) : () -> Unit {

    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val attrib = target as CommonConfirmAttrib
                commonConfirms.remove(attrib)
            }
            else -> {
                // select the whole text and enter selection mode
                val manager = target as TextFieldSelectionManager
                // The range runs from 0 to the text length, so it covers the whole text; five
                // characters give TextRange(0, 5).
                val value = TextFieldSelectionManager.createTextFieldValue(manager.value.annotatedString,
                    TextRange(0, manager.value.annotatedString.text.length))
                manager.onValueChange(value)
                val selection = value.selection
                // The manager's stored selection and old value are set to match the value just
                // sent through onValueChange, so the manager's state stays consistent.
                manager.latestSelection = selection
                manager.oldValue = manager.oldValue.copy(selection = selection)
                manager.enterSelectionMode(true)
            }
        }
    }
}
