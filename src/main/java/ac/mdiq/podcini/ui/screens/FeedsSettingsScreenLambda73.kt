/*
 * One-argument function object switching on classId. Branch 0 copies a checkbox change into a
 * Boolean state before notifying the callback, so the state already holds the new value when the
 * callback runs. Other ids insert an AnnotatedString into a text field and return whether the
 * insert was accepted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

class FeedsSettingsScreenLambda73(
    val target: Any,
    val firstState: Any,
    val classId: Byte,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val onChange = this.target as (Boolean) -> Unit
                val state = this.firstState as MutableState<Boolean>
                val checked = arg as Boolean
                state.value = checked
                onChange(checked)
                Unit
            }
            else -> {
                val node = this.target as CoreTextFieldSemanticsModifierNode
                val string = arg as AnnotatedString
                var handled = false
                // A read-only or disabled field rejects the insert, and the method returns false
                // without changing anything.
                if (!node.readOnly && node.enabled) {
                    val inputSession = node.state.inputSession
                    if (inputSession != null) {
                        // Commit through the active input session
                        val list = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(string, 1))
                        val state = node.state
                        val processor = state.processor
                        val onValueChange = state.onValueChange
                        val value = processor.apply(list)
                        // The processed value goes both to the input session and to the field's
                        // onValueChange listener.
                        inputSession.updateState(null, value)
                        onValueChange.invoke(value)
                    } else {
                        // No session: replace the selection and put the cursor after the inserted text
                        val value = node.value
                        val text = value.annotatedString.text
                        val selection = value.selection
                        val newText = text.replaceRange(selection.start, selection.end, string).toString()
                        val start = node.value.selection.start
                        // Example: text hello with selection 1..3 and inserted XY gives hXYlo,
                        // with a collapsed cursor at 2 + 1 = 3.
                        val cursor = string.text.length + start
                        node.state.onValueChange.invoke(TextFieldValue(newText, TextRange(cursor, cursor)))
                    }
                    handled = true
                }
                handled
            }
        }
    }
}
