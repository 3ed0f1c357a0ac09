/*
 * Renders a bulk tag editor for several selected audio files: a header with the selection count, a
 * scrollable list of six tag rows, and an apply button. All state lives in MutableState holders
 * passed in by the caller, and this code only reads and writes them. Toggling a row adds or
 * removes its tag name in checkedFields, and typing writes into editedValues. A null commonValues
 * means the shared values are not ready yet, which disables the rows and the button and shows a
 * progress bar. The apply button passes every holder, the scope and onClick to applyBulkMetadata.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/**
 * labelResIds must hold a key for each of the six tag names below, because getValue throws
 * NoSuchElementException for a missing key; anyNumberInvalid is computed by the caller and only
 * read here.
 */
@Composable
private fun BulkMetadataContent(
    selectedItems: List<AudioFileTagger.Item>,
    isApplying: MutableState<Boolean>,
    hasFailed: MutableState<Boolean>,
    commonValues: MutableState<Map<String, String?>?>,
    checkedFields: MutableState<List<String>>,
    editedValues: MutableState<Map<String, String>>,
    labelResIds: LinkedHashMap<String, Int>,
    anyNumberInvalid: Boolean,
    onClick: () -> Unit,
    scope: CoroutineScope,
) {
    // Tags in this list must be a positive integer when non-blank: "" and "7" pass, while "0",
    // "-1" or "3/12" mark the field as an error.
    val numericFields = listOf("TRACKNUMBER", "DISCNUMBER")
    // Edited value of a tag, falling back to the value shared by all selected files
    fun value(tag: String): String = editedValues.value[tag] ?: commonValues.value?.get(tag).orEmpty()
    Column(modifier = Modifier, horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        Row(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 12.dp, end = 8.dp, bottom = 12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(text = stringResource(R.string.bulk_edit_metadata), style = MaterialTheme.typography.headlineSmall)
                Text(text = stringResource(R.string.archive_selected_count, selectedItems.size), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            }
            // Uses the same onClick that applyBulkMetadata receives, and is disabled while a write
            // is running.
            IconButton(enabled = !isApplying.value, onClick = onClick) {}
        }
        HorizontalDivider()
        // weight(1f) gives the scrolling list only the height left over, so the hint and apply
        // button below stay on screen however many rows are expanded.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(R.string.bulk_metadata_hint), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(bottom = 8.dp))
            // One bar covers both waits: loading the shared values and applying the changes.
            if (commonValues.value == null || isApplying.value) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            // Rows always appear in this fixed order, whatever order labelResIds holds.
            listOf("ARTIST", "ALBUM", "ALBUMARTIST", "TRACKNUMBER", "DISCNUMBER", "TITLE").forEach { tagName ->
                val label = stringResource(labelResIds.getValue(tagName))
                val checked = checkedFields.value.contains(tagName)
                Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    // The whole row toggles the tag, and onValueChange receives the opposite of
                    // checked, so a name is added only when absent and is never duplicated; the
                    // row stays locked until commonValues has loaded.
                    Row(modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp).toggleable(value = checked, enabled = !isApplying.value && commonValues.value != null, role = Role.Checkbox, onValueChange = { checkedFields.value = if (it) checkedFields.value + tagName else checkedFields.value - tagName }), verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f).padding(end = 16.dp)) {
                            Text(text = label, style = MaterialTheme.typography.titleMedium)
                            if (!checked) {
                                // A null here means the files disagree on this tag, or the key is
                                // absent, and shows the mixed label; an empty string means every
                                // file has the tag empty.
                                val commonValue = commonValues.value?.get(tagName)
                                Text(text = when {
                                    commonValue == null -> stringResource(R.string.bulk_mixed)
                                    commonValue.isEmpty() -> stringResource(R.string.bulk_empty)
                                    else -> commonValue
                                }, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                        Text(text = stringResource(R.string.bulk_change), color = if (checked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelLarge)
                        // onCheckedChange is null so the checkbox does not take the click itself
                        // and the row's toggleable handles it.
                        Checkbox(checked = checked, enabled = !isApplying.value && commonValues.value != null, onCheckedChange = null)
                    }
                    if (checked) {
                        // Unchecking a row does not remove its entry from editedValues, so
                        // checking it again brings back the earlier edit instead of the shared
                        // value.
                        OutlinedTextField(
                            value = value(tagName), singleLine = true, enabled = !isApplying.value,
                            onValueChange = { editedValues.value = editedValues.value + (tagName to it) },
                            label = { Text(label) },
                            isError = tagName in numericFields && value(tagName).isNotBlank() && value(tagName).toIntOrNull()?.let { it > 0 } != true,
                            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)
                        )
                    }
                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                }
            }
            // This message follows the caller's anyNumberInvalid flag, not the per-field isError
            // check above.
            if (anyNumberInvalid) Text(text = stringResource(R.string.bulk_number_error), color = MaterialTheme.colorScheme.error)
            if (hasFailed.value) Text(text = stringResource(R.string.file_tags_action_failed), color = MaterialTheme.colorScheme.error)
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(R.string.bulk_file_hint), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            // Applying needs loaded shared values, at least one checked tag, no invalid number and
            // no write in progress.
            Button(
                enabled = !isApplying.value && commonValues.value != null && checkedFields.value.isNotEmpty() && !anyNumberInvalid,
                onClick = { applyBulkMetadata(scope, isApplying, hasFailed, checkedFields, editedValues, commonValues, selectedItems, onClick) },
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp)
            ) { Text(stringResource(R.string.apply_metadata)) }
        }
    }
}
