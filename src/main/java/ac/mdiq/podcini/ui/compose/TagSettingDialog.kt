/*
 * The tag editor of picked items: each of options (tag paths) is shown by its name below the root
 * with a check for whether it is in selected; a tap hands it to onSelect (the caller toggles it).
 * A field takes a new tag. Save hands onChange the selected tags plus the new one (as full paths);
 * Cancel and a tap outside call onDismiss.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.canonicalTags
import ac.mdiq.podcini.storage.model.decodeTagSegments
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun TagSettingDialog(selected: Set<String>, onDismiss: () -> Unit, options: List<String>, onSelect: (String) -> Unit, onChange: (List<String>) -> Unit) {
    var newTag by remember { mutableStateOf("") }
    AlertDialog(onDismissRequest = onDismiss, title = { Text(stringResource(R.string.edit_tags)) },
        text = {
            Column {
                Column(Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState())) {
                    options.forEach { tag ->
                        Row(Modifier.fillMaxWidth().clickable { onSelect(tag) }, verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = tag in selected, onCheckedChange = null)
                            Text(decodeTagSegments(tag)?.drop(1)?.joinToString("/") ?: tag)
                        }
                    }
                }
                OutlinedTextField(newTag, { newTag = it }, label = { Text(stringResource(R.string.browse_new_tag)) }, singleLine = true)
            }
        },
        confirmButton = { TextButton(onClick = { onChange(canonicalTags(selected + newTag)) }) { Text(stringResource(R.string.save)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_label)) } })
}
