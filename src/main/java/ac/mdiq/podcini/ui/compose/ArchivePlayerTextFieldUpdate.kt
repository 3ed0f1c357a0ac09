/*
 * Text field change handler that stores each incoming TextFieldValue, including its text and
 * selection, into the captured state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ArchivePlayerTextFieldUpdate(private val state: MutableState<TextFieldValue>) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        state.value = value
    }
}
