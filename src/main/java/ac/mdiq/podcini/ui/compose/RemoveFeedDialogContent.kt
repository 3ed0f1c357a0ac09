/*
 * Lays out a padded column with spaced rows: the given text, a checkbox labelled with the
 * shelve_important string (checked by default), a prompt, a bordered multi-line reason field and a
 * confirm button. The reason text lives in reasonState, which the caller owns, so typed input
 * outlives this content. The checkbox value is local, remembered state. Both state holders are
 * handed to the button's click handler together with onDelete, onRemove, the list and the
 * localized reason_to_remove string. Whatever happens on click is therefore decided by that
 * handler, not here.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import studio.beldavan.podcini.R

class RemoveFeedDialogContent(
    val text: String,
    val list: List<*>,
    val onDelete: () -> Unit,
    val onRemove: () -> Unit,
    val reasonState: MutableState<TextFieldValue>
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            Text(text)
            // Resets to true whenever this content leaves composition and returns; nothing outside
            // reads it except through the click handler.
            val justShelve = remember { mutableStateOf(true) }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Checkbox(justShelve.value, { it ->
                    justShelve.value = it
                })
                Text(stringResource(R.string.shelve_important), color = textColor, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(start = 10.dp))
            }
            Text(stringResource(R.string.reason_to_delete_msg))
            // Reading the value during composition makes later edits recompose the field.
            val value = reasonState.value
            BasicTextField(
                value,
                onValueChange = { it ->
                    reasonState.value = it
                },
                textStyle = TextStyle(
                    color = textColor,
                    fontSize = 16.sp,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                    .border(width = 1.dp, color = MaterialTheme.colorScheme.primary, shape = MaterialTheme.shapes.small)
            )
            val reasonToDelete = stringResource(R.string.reason_to_remove)
            // The state holders are left out of the keys because the same objects are passed each
            // time. A new list, new callbacks or a changed string rebuilds the handler.
            val onClick = remember(list, reasonToDelete, onDelete, onRemove) {
                RemoveFeedConfirmAction(onDelete, onRemove, list, reasonToDelete, reasonState, justShelve)
            }
            Button(onClick = onClick) { Text(stringResource(R.string.confirm_label)) }
        }
    }

    /**
     * The Composer and change flags are forwarded unchanged to the stored column content.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        (content as (Composer, Int) -> Unit)(p1, p2)
    }
}
