/*
 * Shows the body of a comment editor: a title, a bordered text field 300dp tall, and Cancel and
 * Save buttons. The caller owns the text value and gets every edit through onLatestCommentChange,
 * so the field shows only what the caller passes back. showComments is set to false while the user
 * types and to true after a save. Save calls onSave and then onCancel, so closing the editor is
 * always left to onCancel.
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

@Composable
fun CommentEditor(latestComment: TextFieldValue, onLatestCommentChange: (TextFieldValue) -> Unit, showComments: MutableState<Boolean>, onCancel:()->Unit, onSave:()->Unit) {
    Column (modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(stringResource(R.string.add_comment), color = textColor, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.height(16.dp))
        val textStyle = TextStyle(color = textColor, fontSize = 16.sp)
        var modifier = Modifier.fillMaxWidth().height(300.dp).padding(10.dp)
        // The border is added after the padding, so it is drawn inside the 10dp inset rather than
        // at the outer edge.
        modifier = modifier.border(1.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.small)
        BasicTextField(value = latestComment, onValueChange = {
            onLatestCommentChange(it)
            showComments.value = false
        }, modifier = modifier, textStyle = textStyle)
        Spacer(modifier = Modifier.height(16.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
            TextButton(onCancel) { Text(stringResource(R.string.cancel_label)) }
            // The order matters: the comment is saved and showComments is set to true before
            // onCancel closes the editor.
            TextButton(onClick = {
                onSave()
                showComments.value = true
                onCancel()
            }) { Text(stringResource(R.string.save)) }
        }
    }
}
