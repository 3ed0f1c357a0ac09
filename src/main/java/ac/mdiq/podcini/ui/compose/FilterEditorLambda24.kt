/*
 * Stands in for two no-argument callbacks, chosen by classId: passing a stored string to a stored
 * callback, or copying a text field value into state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class FilterEditorLambda24(
    val first: Any?,
    val second: Any?,
    val classId: Byte,
): Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val onValueChange = first as Function1<String, Unit>
                val minSeconds = second as String
                onValueChange(minSeconds)
            }
            else -> {
                val expandedState = first as androidx.compose.ui.text.input.TextFieldValue
                val searchQuery = second as MutableState<TextFieldValue>
                // Only a change in selection or composition triggers the write; a value whose text
                // alone differs leaves the state untouched.
                if (expandedState.selection != searchQuery.value.selection || expandedState.composition != searchQuery.value.composition) {
                    searchQuery.value = expandedState
                }
            }
        }
    }
}
