/*
 * The dialog that adds a todo to an episode: a field for the todo's title, and Save, which gives
 * the typed title to the todo and adds it to the episode's todos (UpsertEpisodeTodoLambda). A blank
 * title adds nothing. Cancel or a tap outside closes it through onDismiss.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Todo
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
fun TodoDialog(episode: Episode, todo: Todo, onDismiss: () -> Unit) {
    val title = remember(todo) { mutableStateOf(todo.title) }
    AlertDialog(onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.todo_title)) },
        text = { OutlinedTextField(value = title.value, onValueChange = { title.value = it }, label = { Text(stringResource(R.string.todo_note)) }) },
        confirmButton = { TextButton(onClick = {
            if (title.value.isNotBlank()) {
                todo.title = title.value.trim()
                UpsertEpisodeTodoLambda(episode, todo).invoke()
            }
            onDismiss()
        }) { Text(stringResource(R.string.save)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_label)) } })
}
