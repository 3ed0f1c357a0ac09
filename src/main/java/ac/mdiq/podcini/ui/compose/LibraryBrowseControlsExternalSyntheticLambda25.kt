/*
 * One-argument function with two bodies chosen by classId. Body 0 takes a new excluded-tag list,
 * copies the captured LibraryFilter with that list and stores the encoded copy in a captured
 * string state. Other values insert an AnnotatedString into a text field node, either through its
 * live input session or by splicing over the current selection, and return whether the field
 * accepted it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

class LibraryBrowseControlsExternalSyntheticLambda25(
    private val captured: Any?,
    private val secondCaptured: Any?,
    private val classId: Byte,
) : (Any?) -> Any? {
    // classId selects which of the merged lambda bodies runs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val filter = captured as LibraryFilter
                val state = secondCaptured as MutableState<String>
                val excludedTags = argument as List<String>
                // copy leaves the captured filter unchanged, so every call starts from that same
                // filter rather than from the last encoded result.
                state.value = filter.copy(excludedTags = excludedTags).encode()
                return Unit
            }
            else -> {
                val node = captured as CoreTextFieldSemanticsModifierNode
                val text = argument as AnnotatedString
                var handled = false
                // A read-only or disabled field takes no input, and the result stays false.
                if (!node.readOnly && node.enabled) {
                    val inputSession = node.state.inputSession
                    if (inputSession != null) {
                        // Finishing composition first ends any pending IME composing region.
                        // Committing with cursor position 1 then places the cursor right after the
                        // inserted text.
                        val commands = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                        val state = node.state
                        val onValueChange = state.onValueChange
                        val value = state.processor.apply(commands)
                        // The processor's new value goes to the input session before
                        // onValueChange, so the keyboard and the field owner end up with the same
                        // value.
                        inputSession.updateState(null, value)
                        onValueChange.invoke(value)
                    } else {
                        val value = node.value
                        val newText = value.annotatedString.text
                            .replaceRange(value.selection.start, value.selection.end, text).toString()
                        // The cursor collapses to selection start plus the inserted length, which
                        // is 1 + 1 = 2 in that example, just after the X.
                        val cursor = node.value.selection.start + text.text.length
                        node.state.onValueChange.invoke(TextFieldValue(newText, TextRange(cursor, cursor)))
                    }
                    handled = true
                }
                return handled
            }
        }
    }
}
