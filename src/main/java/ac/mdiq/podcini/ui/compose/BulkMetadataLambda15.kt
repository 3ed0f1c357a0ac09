/*
 * Draws a bulk tag editor for the selected files. It has a header with a count and a close action,
 * a scrolling list of six fixed tag rows, and a footer whose OK button starts the save. The caller
 * owns all state: metadata holds the values read from the files and is null while loading,
 * checkedKeys lists the tags to change, and edits holds typed text keyed by tag. Toggling a row
 * adds or removes its key in checkedKeys, which swaps the row's summary line for a text field that
 * writes into edits. Every control is disabled while busy is true, and the row toggles and OK
 * button also wait until metadata has loaded.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import studio.beldavan.podcini.R

/**
 * State comes in by reference, so changes made here or in the save handler built below recompose
 * this same view. labelIds must map all six tag keys to a string resource, because getValue throws
 * for a missing key.
 */
internal class BulkMetadataLambda15(
        private val onAction: () -> Unit,
        private val selectedItems: List<String>,
        private val busy: MutableState<Boolean>,
        private val showNumberError: Boolean,
        private val metadata: MutableState<Map<String, String>?>,
        private val labelIds: LinkedHashMap<String, Int>,
        private val checkedKeys: MutableState<List<String>>,
        private val edits: MutableState<Map<String, String>>,
        private val saveFailed: MutableState<Boolean>,
        private val scope: CoroutineScope
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Runs the composable content with the composer handed in by the caller
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    // Edited value of a tag, falling back to the value read from the files
    private fun value(key: String): String = edits.value[key] ?: metadata.value?.get(key) ?: ""

    /**
     * The lambda is built once per instance. Reading the MutableState values inside it is what
     * makes the view recompose when they change.
     */
    private val content: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = stringResource(R.string.bulk_edit_metadata),
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Text(
                        text = stringResource(R.string.archive_selected_count, selectedItems.size),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                // Close calls onAction directly and is disabled while busy, so the view cannot be
                // dismissed during a save.
                IconButton(
                    onClick = onAction,
                    enabled = !busy.value,
                    content = { Icon(Icons.Filled.Close, contentDescription = null) }
                )
            }
            HorizontalDivider()
            // A weight of 1 gives this column only the height left over by the header and footer,
            // so the tag list scrolls while the OK button stays on screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(state = rememberScrollState())
                    .padding(
                        horizontal = 24.dp,
                        vertical = 16.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(8.0.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.bulk_metadata_hint),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The bar shows both before the first read of tags finishes and while a save runs.
                if (metadata.value == null || busy.value) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
                // This list fixes the row order, and each key is also the key used in metadata,
                // edits, checkedKeys and labelIds.
                for (str: String in listOf(
                    "ARTIST",
                    "ALBUM",
                    "ALBUMARTIST",
                    "TRACKNUMBER",
                    "DISCNUMBER",
                    "TITLE"
                )) {
                    val label: String = stringResource(labelIds.getValue(str))
                    val checked: Boolean = checkedKeys.value.contains(str)
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The whole row is the click target, and the Checkbox below has a null
                        // handler so it only mirrors the state. toggleable passes the opposite of
                        // the current contains result, so a key is added only when it is absent
                        // and never appears twice.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 56.0.dp)
                                .toggleable(
                                    value = checked,
                                        enabled = !busy.value && metadata.value != null,
                                        role = Role.Checkbox,
                                    onValueChange = { isChecked: Boolean ->
                                        if (isChecked) {
                                            checkedKeys.value = checkedKeys.value + str
                                        } else {
                                            // List minus removes only the first matching entry,
                                            // which is the only one given how keys are added.
                                            checkedKeys.value = checkedKeys.value - str
                                        }
                                    }),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 16.dp),
                                verticalArrangement = Arrangement.Top
                            ) {
                                Text(
                                    text = label,
                                    style = MaterialTheme.typography.titleMedium
                                )
                                // Unchecked rows show the current shared value instead of an input
                                // field.
                                if (!checked) {
                                    var current: String? = null
                                    val value = metadata.value
                                    if (value != null) current = value.get(str)
                                    // A missing entry, or metadata not yet loaded, shows the mixed
                                    // label. An empty string shows the empty label, and anything
                                    // else shows verbatim. For example, {ARTIST: ""} shows the
                                    // empty label for ARTIST and the mixed label for ALBUM.
                                    val summary: String = if (current == null)
                                    {
                                        null
                                    } else
                                    {
                                        if (current.isEmpty()) stringResource(R.string.bulk_empty) else current
                                    }
                                            ?: stringResource(R.string.bulk_mixed)
                                    Text(
                                        text = summary,
                                        style = MaterialTheme.typography.bodyMedium,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant
                                    )
                                }

                            }
                            // Only the colour of this label changes with the checked state.
                            Text(
                                text = stringResource(R.string.bulk_change),
                                style = MaterialTheme.typography.labelLarge,
                                color = if (checked)
                                    MaterialTheme.colorScheme.primary
                                else
                                    MaterialTheme.colorScheme.onSurfaceVariant
                            )
                            Checkbox(
                                checked = checked,
                                onCheckedChange = null,
                                enabled = !busy.value && metadata.value != null
                            )
                        }

                        // Unchecking hides the field but leaves the typed text in edits, so
                        // checking the row again shows that text rather than the value read from
                        // the files.
                        if (checked) {
                            // Track and disc numbers must be positive whole numbers
                            val invalidNumber: Boolean =
                                listOf("TRACKNUMBER", "DISCNUMBER").contains(str) && value(str).isNotBlank()
                                        && value(str).toIntOrNull().let { it == null || it <= 0 }
                            // For track and disc rows, "3" passes. "0" and "-2" fail the positive
                            // check, and "3a" and " 3" fail toIntOrNull. A blank value is not
                            // flagged. This flag only colours the field; whether OK is blocked
                            // depends on showNumberError. Each keystroke replaces edits with a
                            // copy holding the new text under this key.
                            OutlinedTextField(
                                value = value(str),
                                onValueChange = { text: String -> edits.value = edits.value + (str to text) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 8.dp),
                                enabled = !busy.value,
                                label = { Text(label) },
                                placeholder = { Text(stringResource(R.string.bulk_empty)) },
                                trailingIcon = { Icon(Icons.Filled.Edit, contentDescription = null) },
                                isError = invalidNumber,
                                singleLine = true
                            )
                        }

                    }

                    // The divider follows every row, including the last one.
                    HorizontalDivider(
                        color = MaterialTheme.colorScheme.outlineVariant
                    )
                }

                // showNumberError is a plain value passed in at construction, not state read here.
                // It can only change when a new instance is built.
                if (showNumberError) {
                    Text(
                        text = stringResource(R.string.bulk_number_error),
                        color = MaterialTheme.colorScheme.error
                    )
                }
                // saveFailed is the same state object that is handed to the save handler below, so
                // a failure reported there appears here.
                if (saveFailed.value) {
                    Text(
                        text = stringResource(R.string.file_tags_action_failed),
                        color = MaterialTheme.colorScheme.error
                    )
                }
            }
            // The footer sits outside the scrolling column and stays pinned below the tag list.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.0.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.bulk_file_hint),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // The handler gets the same state objects as this view, so its writes to busy,
                // saveFailed and the others show up here. OK needs loaded metadata, at least one
                // checked tag, no save running and no number error. For example, with every row
                // unchecked it stays disabled even after loading.
                Button(
                    onClick = BulkMetadataLambda19(
                        scope,
                        busy,
                        saveFailed,
                        checkedKeys,
                        edits,
                        metadata,
                        selectedItems,
                        onAction
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.0.dp),
                        enabled = !busy.value && metadata.value != null && checkedKeys.value.isNotEmpty() && !showNumberError,
                    content = { Text(stringResource(android.R.string.ok)) }
                )
            }

        }

    }

}
