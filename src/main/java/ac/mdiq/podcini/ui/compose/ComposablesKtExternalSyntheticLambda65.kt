/*
 * Runs one of two actions that take no arguments, chosen by classId: it either calls a captured
 * function or selects all text in a captured TextFieldSelectionManager, and either way it returns
 * Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.TextRange

class `ComposablesKt$$ExternalSyntheticLambda65`(
    @JvmField val captured: Any?,
    @JvmField val classId: Byte
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // classId selects which of the merged lambda bodies runs
        when (classId.toInt()) {
            0 -> {
                (captured as () -> Any?)()
                return Unit
            }
            else -> {
                // Selects the whole text and enters selection mode
                val manager = captured as TextFieldSelectionManager
                // For the text "hello", the range is 0 to 5, which covers every character.
                val value = TextFieldSelectionManager.createTextFieldValue(
                    manager.value.annotatedString,
                    TextRange(0, manager.value.annotatedString.text.length)
                )
                manager.onValueChange(value)
                val selection = value.selection
                // Both latestSelection and oldValue take the new range, so the manager's stored
                // selection matches the value it was just given.
                manager.latestSelection = selection
                manager.oldValue = manager.oldValue.copy(selection = selection)
                manager.enterSelectionMode(true)
                return Unit
            }
        }
    }
}
