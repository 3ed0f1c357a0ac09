/*
 * Shows a dialog for editing the tag values shared by a list of media ids, plus a selection bar
 * and an overflow menu used while items are being selected. The dialog loads the starting values
 * off the main thread whenever the id list changes. It shows the user's edits on top of those
 * loaded values and checks track and disc numbers twice: once to enable the confirm button, and
 * again on confirm. Saving runs in a coroutine that marks the dialog busy so it cannot be
 * dismissed, then reports on the main thread how many items were updated. The selection bar holds
 * the range menu and the two edit actions, which are disabled when nothing is selected.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import studio.beldavan.podcini.R

/**
 * Bulk-edit tag metadata for the given items.
 * Fields: title, artist, album, album artist, track, disc.
 */
@Composable
fun BulkMetadataDialog(medias: List<Long>, onDismiss: () -> Unit) {
    // linkedMapOf keeps insertion order, so the text fields always appear in this order. Keys are
    // the tag names passed to the load and write calls; values are the label string resources.
    val fields = linkedMapOf(
        "TITLE" to R.string.bulk_title,
        "ARTIST" to R.string.bulk_artist,
        "ALBUM" to R.string.bulk_album,
        "ALBUMARTIST" to R.string.bulk_album_artist,
        "TRACKNUMBER" to R.string.bulk_track,
        "DISCNUMBER" to R.string.bulk_disc
    )
    // Null means loading has not finished. Because this is keyed on medias, a new id list resets
    // it to loading, and since it is not saveable it is reloaded after recreation.
    val commonValues = remember(medias) { mutableStateOf<Map<String, String>?>(null) }
    val supported by rememberSaveable(medias) { mutableStateOf<List<String>>(emptyList()) }
    // Holds only the keys the user has touched. Each change assigns a fresh HashMap so the state
    // sees a new value and recomposes.
    val editedValues = rememberSaveable(medias) { mutableStateOf(hashMapOf<String, String>()) }
    val saving = remember { mutableStateOf(false) }
    // Once set, the confirm label changes from Done to a save label, and confirm writes the edits
    // instead of just closing.
    val dirty = remember { mutableStateOf(false) }
    val cScope = rememberCoroutineScope()
    // Runs again whenever medias changes; the result replaces the null loading state.
    LaunchedEffect(medias) {
        commonValues.value = withContext(Dispatchers.IO) { bulkMetadataInitial(medias, fields) }
    }
    // Precedence is user edit, then loaded common value, then empty. For example, an edited ALBUM
    // of "X" is shown even if the loaded value is "Y".
    fun fieldValue(key: String) = editedValues.value[key] ?: commonValues.value?.get(key) ?: ""
    // A track or disc field is invalid when it is non-blank and is either not an integer or is at
    // most zero: "abc" gives null so != false is true, "0" gives true, and "3" gives false. A
    // blank field is allowed.
    val numbersInvalid = supported.any { field ->
        field in listOf("TRACKNUMBER", "DISCNUMBER") && fieldValue(field).isNotBlank() && fieldValue(field).toIntOrNull()?.let { it <= 0 } != false
    }
    // While saving, back press, outside taps and dismiss requests are all ignored, so the write
    // cannot be interrupted by closing the dialog.
    Dialog(
        onDismissRequest = { if (!saving.value) onDismiss() },
        properties = DialogProperties(dismissOnBackPress = !saving.value, dismissOnClickOutside = !saving.value, usePlatformDefaultWidth = false)
    ) {
        // During a save, onClose becomes a no-op, matching the dialog's own dismiss rules.
        BulkMetadataPanel(
            onClose = if (saving.value) { { } } else onDismiss,
            title = stringResource(R.string.bulk_edit_metadata_title, medias.size),
            confirmLabel = if (dirty.value) stringResource(R.string.bulk_save_button, supported.size) else stringResource(R.string.done),
            confirmEnabled = !saving.value && !numbersInvalid,
            onConfirm = {
                if (dirty.value && supported.isNotEmpty()) {
                    // Checks only the edited values and blocks the write with a toast, rather than
                    // relying on the button's enabled state alone.
                    if (editedValues.value.any { (key, value) -> key in listOf("TRACKNUMBER", "DISCNUMBER") && value.isNotBlank() && value.toIntOrNull()?.let { it <= 0 } != false }) {
                        showToast("", PluginToastWrapper(R.string.bulk_required_number))
                        return@BulkMetadataPanel
                    }
                    cScope.launch(Dispatchers.IO) {
                        saving.value = true
                        // The finally block clears saving even if the write throws. The returned
                        // number is treated as the count of items updated and compared with
                        // medias.size.
                        val updated = try { bulkMetadataWrite(medias, editedValues.value) } finally { saving.value = false }
                        // The toast and dismissal run on the main dispatcher. A partial update
                        // adds a second message, and the dialog closes only when at least one item
                        // was updated, so zero updates leaves it open.
                        launch(Dispatchers.Main) {
                            showToast(
                                appAttribs.context.getString(R.string.bulk_save_toast, updated, medias.size),
                                if (updated == medias.size) null else PluginToastWrapper(R.string.bulk_required_number)
                            )
                            if (updated > 0) onDismiss()
                        }
                    }
                } else onDismiss()
            }
        ) {
            // Shows a spinner until loading ends; returning from the content lambda skips the
            // fields.
            if (commonValues.value == null) {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    InfinitePeriodicProgressIndicator(Modifier.size(32.dp))
                }
                return@BulkMetadataPanel
            }
            val fields2 = supported
            if (fields2.isEmpty()) {
                Text(
                    stringResource(R.string.bulk_no_supported_tags),
                    style = MaterialTheme.typography.bodyMedium,
                )
                return@BulkMetadataPanel
            }
            // With fewer than three supported fields, a hint line is shown above them.
            if (fields2.size < 3) Text(
                stringResource(R.string.bulk_required_number),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(bottom = 8.dp),
            )
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Filters the ordered map instead of iterating supported, so the display order
                // always follows fields. The placeholder appears only when the loaded values have
                // no entry for that key.
                fields.filterKeys { it in fields2 }
                    .entries.forEachIndexed { index, (key, labelRes) ->
                        OutlinedTextField(
                            value = fieldValue(key),
                            onValueChange = { next ->
                                dirty.value = true
                                editedValues.value = HashMap(editedValues.value).apply { this[key] = next }
                            },
                            label = { Text(stringResource(labelRes)) },
                            placeholder = { if (commonValues.value?.containsKey(key) == false) Text(stringResource(R.string.bulk_multiple_values)) },
                            singleLine = true,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp)
                                .then(if (index == 0) Modifier.focusRequester(FocusRequester()) else Modifier),
                        )
                    }
            }
        }
    }
}

@Composable
fun LibrarySelectionBar(
    selectedCount: Int,
    onClose: () -> Unit,
    onDeselectAll: () -> Unit,
    onSelectAll: () -> Unit,
    onEditMetadata: () -> Unit,
    onEditTags: () -> Unit,
    modifier: Modifier,
    allSelected: Boolean,
    onSelectAbove: (() -> Unit)?,
    onSelectBelow: (() -> Unit)?,
) {
    // Used to scale the width threshold below, so larger text needs a wider bar before the count
    // is shown.
    val fontScale = LocalDensity.current.fontScale

    // Groups the tag and metadata actions, both disabled when selectedCount is zero.
    @Composable
    fun editActions() {
        SelectionIconAction(
            ImageVector.vectorResource(R.drawable.baseline_label_24),
            stringResource(R.string.edit_tags),
            onClick = onEditTags,
            enabled = selectedCount > 0
        )
        SelectionIconAction(
            Icons.Filled.Edit,
            stringResource(R.string.bulk_edit_metadata),
            onClick = onEditMetadata,
            enabled = selectedCount > 0
        )
    }

    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.secondaryContainer,
        contentColor = MaterialTheme.colorScheme.onSecondaryContainer
    ) {
        // With fontScale 1.5, the bar must be wider than 420dp for the count to show.
        BoxWithConstraints {
            // The count label is dropped when the bar is too narrow for the scaled text.
            val showCount = maxWidth > 280.dp * fontScale
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                SelectionIconAction(Icons.Filled.Close, stringResource(android.R.string.cancel), onClick = onClose)
                if (showCount) Text(selectedCount.toString(), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.weight(1f))
                // One toggle button: it selects all unless everything is already selected, in
                // which case it deselects all.
                SelectionIconAction(
                    Icons.Filled.Done,
                    stringResource(android.R.string.selectAll),
                    onClick = if (!allSelected) onSelectAll else onDeselectAll
                )
                // Passes null for the between action, so only the above and below items can
                // appear; the menu is hidden when both are null.
                SelectionRangeMenu(onSelectAbove, onSelectBelow, null)
                editActions()
            }
        }
    }
}

@Composable
fun SelectionRangeMenu(
    onSelectAbove: (() -> Unit)?,
    onSelectBelow: (() -> Unit)?,
    onSelectBetween: (() -> Unit)?,
) {
    // With no callbacks there is nothing to offer, so neither the icon nor the menu is drawn.
    if (onSelectAbove == null && onSelectBelow == null && onSelectBetween == null) return
    // Each item closes the menu before running its action, so the menu does not stay open over the
    // action's result.
    var expanded by remember { mutableStateOf(false) }
    Box {
        SelectionIconAction(
            Icons.Filled.MoreVert,
            stringResource(R.string.bulk_selection_options),
            onClick = { expanded = true }
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            onSelectAbove?.let { action ->
                DropdownMenuItem(text = { Text(stringResource(R.string.bulk_select_above)) }, onClick = {
                    expanded = false
                    action()
                })
            }
            onSelectBelow?.let { action ->
                DropdownMenuItem(text = { Text(stringResource(R.string.bulk_select_below)) }, onClick = {
                    expanded = false
                    action()
                })
            }
            onSelectBetween?.let { action ->
                DropdownMenuItem(text = { Text(stringResource(R.string.bulk_select_between)) }, onClick = {
                    expanded = false
                    action()
                })
            }
        }
    }
}
