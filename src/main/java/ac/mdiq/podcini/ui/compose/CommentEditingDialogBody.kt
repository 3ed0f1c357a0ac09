/*
 * Draws the body of a comment-editing dialog: a title, a bordered text field and a right-aligned
 * Cancel/OK row, all from values captured at construction. The same boolean state goes both to the
 * text-change handler and to the save action, so the field and the OK button work on one shared
 * flag. Each click or change handler is remembered, keyed on the callbacks it wraps, so
 * recomposition reuses it until one of those callbacks changes.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.border
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import studio.beldavan.podcini.R

class CommentEditingDialogBody : @Composable () -> Unit {
    private val value: TextFieldValue
    private val onValueChange: (TextFieldValue) -> Unit
    private val state: MutableState<Boolean>
    private val onCancel: () -> Unit
    private val onSave: () -> Unit

    constructor(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, state: MutableState<Boolean>, onCancel: () -> Unit, onSave: () -> Unit) {
        this.value = value
        this.onValueChange = onValueChange
        this.state = state
        this.onCancel = onCancel
        this.onSave = onSave
    }

    @Composable
    override fun invoke() {
        // Copying the fields into locals first lets the lambdas below capture these values rather
        // than the instance itself.
        val value = value
        val onValueChange = onValueChange
        val state = state
        val onCancel = onCancel
        val onSave = onSave
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = stringResource(id = R.string.add_comment), color = textColor, style = MaterialTheme.typography.titleMedium)
            Spacer(modifier = Modifier.height(16.dp))

            // Keyed only on onValueChange, so this wrapper and the state it captured are reused
            // across recompositions until that callback changes.
            BasicTextField(value = value, onValueChange = remember(onValueChange) { CommentTextChange(state, onValueChange) },
                modifier = Modifier.fillMaxWidth().height(300.dp).padding(10.dp).border(1.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.small),
                textStyle = TextStyle(color = textColor, fontSize = 16.sp))
            Spacer(modifier = Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth()) {

                // Cancel's handler wraps onCancel with a byte tag of 0 and is remembered on
                // onCancel alone.
                TextButton(onClick = remember(onCancel) { ComposableCallback(onCancel, 0.toByte()) }, content = { Text(stringResource(android.R.string.cancel)) })

                // OK's handler is keyed on both onSave and onCancel because it wraps both,
                // together with the shared state.
                TextButton(onClick = remember(onSave, onCancel) { CommentSaveAction(onSave, onCancel, state) }, content = { Text(stringResource(android.R.string.ok)) })
            }
        }
    }
}
