/*
 * Wraps a Compose state holder as a callback, so each new text field value replaces the held
 * value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ArchivePlayerTextFieldSetter(private val state: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        state.value = value
    }
}
