/*
 * Handles picking a suggested tag. In order, it reports the tag to onSelect, empties the query
 * field, closes the dropdown and hides the soft keyboard. onSelect therefore runs before any field
 * or menu state changes.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.placeCursorAtEnd
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class PickSuggestedTagAction(
    val onSelect: (String) -> Unit,
    val tag: String,
    val textState: TextFieldState,
    val keyboardController: SoftwareKeyboardController?,
    val expanded: MutableState<Boolean>
) : Function0<Any?> {
    override fun invoke(): Any? {
        onSelect(tag)
        // Clear the query text; nested or concurrent editing throws.
        textState.edit {
            replace(0, length, "")
            placeCursorAtEnd()
        }
        expanded.value = false
        keyboardController?.hide()
        return Unit
    }
}
