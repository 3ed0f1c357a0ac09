/*
 * Draws the body of a note-entry dialog: a title, a bordered multi-line text field, and Cancel and
 * Add buttons laid out in a column. Text edits flow into the shared state and out through
 * onNoteSelectedChanged, and the buttons drive onSave and onDismiss. The state also holds the
 * draft, which is cleared only after an add.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import studio.beldavan.podcini.R

internal class ComposablesKtExternalSyntheticLambda60(
    private val value: TextFieldValue,
    private val onNoteSelectedChanged: (TextFieldValue) -> Unit,
    private val state: MutableState<TextFieldValue>,
    private val onDismiss: () -> Unit,
    private val onSave: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The input has a fixed 300 dp height, so the dialog keeps the same size however long the
        // note is.
        Column(modifier = Modifier.padding(16.dp)) {
            // Title
            Text(text = stringResource(id = R.string.add_comment),
                color = textColor,
                style = MaterialTheme.typography.titleMedium,)

            Spacer(modifier = Modifier.height(16.dp))

            // Notes input field
            val textStyle = TextStyle(color = textColor, fontSize = 16.sp)
            // The field shows the value given at construction. Each edit is first written to state
            // and then passed to onNoteSelectedChanged.
            BasicTextField(
                value = value,
                onValueChange = {
                    state.value = it
                    onNoteSelectedChanged(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .padding(10.dp)
                    .border(1.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.small),
                textStyle = textStyle,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Save/Cancel buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End
            ) {
                // Cancel only dismisses and leaves state untouched, so the typed draft is still
                // there when the dialog is shown again.
                TextButton(onClick = { onDismiss() }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
                // onSave runs before state is reset, so it can still read the entered text.
                // Clearing state afterwards makes the next note start from an empty field.
                TextButton(onClick = {
                    onSave()
                    onDismiss()
                    state.value = TextFieldValue("")
                }) {
                    Text(text = stringResource(R.string.add_label))
                }
            }
        }
    }
}
