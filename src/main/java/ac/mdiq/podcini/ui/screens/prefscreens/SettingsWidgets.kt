/*
 * The rows the settings pages are built from: a section heading, a description line, an action
 * row (title, summary, current value) that runs a click handler, a switch row and a checkbox row
 * that report the toggled value, a radio choice, and a text and a number row that open an edit
 * dialog and hand the saved value to their callback. SettingsPage lays a page out as a scrolling
 * column. The rows keep no setting of their own: callers pass the stored value and write the
 * change back (usually through upsertBlk), so the row redraws from the stored record.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/** A settings page: its rows in a column that scrolls when they don't fit. */
@Composable
fun SettingsPage(content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 16.dp), content = content)
}

/** The heading of a group of rows, in the primary colour. */
@Composable
fun SettingsSection(@StringRes titleRes: Int) {
    Text(stringResource(titleRes), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 6.dp))
}

/** A plain explanatory line under a heading. */
@Composable
fun SettingsDescription(text: String) {
    Text(text, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
}

/** Title and optional summary of a row; a summary of 0 or blank is left out. */
@Composable
private fun RowTexts(title: String, summary: String?, value: String?, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (!summary.isNullOrBlank()) Text(summary, style = MaterialTheme.typography.bodySmall)
        if (!value.isNullOrBlank()) Text(value, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary)
    }
}

/** A clickable row from string resources; summaryRes 0 means no summary. */
@Composable
fun SettingsAction(@StringRes titleRes: Int, @StringRes summaryRes: Int = 0, onClick: () -> Unit) {
    SettingsAction(stringResource(titleRes), if (summaryRes != 0) stringResource(summaryRes) else "", null, onClick)
}

/** A clickable row showing its title, summary and the setting's current value. */
@Composable
fun SettingsAction(title: String, summary: String = "", value: String? = null, onChange: () -> Unit) {
    RowTexts(title, summary, value, Modifier.fillMaxWidth().clickable(onClick = onChange).padding(horizontal = 16.dp, vertical = 10.dp))
}

/**
 * The action row as the Interface page calls it (text, info, onClick). Its summary is nullable so
 * positional calls keep the overload above; this one takes only the calls that name text or info.
 */
@Composable
@JvmName("SettingsActionInfo")
fun SettingsAction(text: String, summary: String? = null, info: String? = null, onClick: () -> Unit) {
    SettingsAction(text, summary ?: "", info, onChange = onClick)
}

/** A row with a switch; tapping the row or the switch reports the new checked value. */
@Composable
fun SettingsSwitch(@StringRes titleRes: Int, @StringRes summaryRes: Int, checked: Boolean, enabled: Boolean = true, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onChange(!checked) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
        RowTexts(stringResource(titleRes), if (summaryRes != 0) stringResource(summaryRes) else "", null, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled, modifier = Modifier.padding(start = 8.dp))
    }
}

/**
 * The switch row as the Interface page calls it (onCheckedChange). The nullable summary keeps
 * positional calls on the overload above.
 */
@Composable
@JvmName("SettingsSwitchChecked")
fun SettingsSwitch(@StringRes titleRes: Int, @StringRes summaryRes: Int?, checked: Boolean, enabled: Boolean = true, onCheckedChange: (Boolean) -> Unit) {
    SettingsSwitch(titleRes, summaryRes ?: 0, checked, enabled, onChange = onCheckedChange)
}

/** A checkbox with its label; tapping either reports the new checked value. */
@Composable
fun SettingsCheckbox(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) }.padding(vertical = 2.dp)) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(title, style = MaterialTheme.typography.bodyLarge)
    }
}

/** One radio option of a selectable group. */
@Composable
fun SettingsChoice(title: String, selected: Boolean, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick, role = Role.RadioButton).padding(vertical = 4.dp)) {
        RadioButton(selected = selected, onClick = null)
        Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(start = 8.dp))
    }
}

/** A row showing a text value; tapping it opens an editor whose trimmed text goes to onChange on OK. */
@Composable
fun SettingsText(@StringRes titleRes: Int, @StringRes summaryRes: Int, value: String, onChange: (String) -> Unit) {
    val showDialog = remember { mutableStateOf(false) }
    SettingsAction(stringResource(titleRes), if (summaryRes != 0) stringResource(summaryRes) else "", value) { showDialog.value = true }
    if (showDialog.value) {
        val text = remember { mutableStateOf(value) }
        AlertDialog(onDismissRequest = { showDialog.value = false },
            title = { Text(stringResource(titleRes)) },
            text = { OutlinedTextField(value = text.value, onValueChange = { text.value = it }, singleLine = true, modifier = Modifier.fillMaxWidth()) },
            confirmButton = { TextButton(onClick = { onChange(text.value.trim()); showDialog.value = false }) { Text(stringResource(R.string.confirm)) } },
            dismissButton = { TextButton(onClick = { showDialog.value = false }) { Text(stringResource(R.string.cancel_label)) } })
    }
}

/** The text row as ArchiveSyncContent calls it (named value and onValueChange; no value shows blank). */
@Composable
fun SettingsText(@StringRes titleRes: Int, @StringRes summaryRes: Int?, value: String?, onValueChange: (String) -> Unit) {
    SettingsText(titleRes, summaryRes ?: 0, value ?: "", onChange = onValueChange)
}

/**
 * A row showing a number with its unit; tapping it opens an editor. The typed number is accepted
 * when it lies within min..max (max 0 means no upper bound) and is then handed to onChange.
 */
@Composable
fun SettingsNumber(@StringRes titleRes: Int, @StringRes summaryRes: Int, value: Int, unit: String, min: Int = 0, max: Int = 0, onChange: (Int) -> Unit) {
    val showDialog = remember { mutableStateOf(false) }
    SettingsAction(stringResource(titleRes), if (summaryRes != 0) stringResource(summaryRes) else "", "$value $unit") { showDialog.value = true }
    if (showDialog.value) {
        val text = remember { mutableStateOf(value.toString()) }
        val number = settingsNumberInRange(text.value, min, max)
        AlertDialog(onDismissRequest = { showDialog.value = false },
            title = { Text(stringResource(titleRes)) },
            text = {
                OutlinedTextField(value = text.value, onValueChange = { text.value = it }, singleLine = true, isError = number == null,
                    label = { Text(unit) }, modifier = Modifier.fillMaxWidth())
            },
            confirmButton = { TextButton(enabled = number != null, onClick = { if (number != null) onChange(number); showDialog.value = false }) { Text(stringResource(R.string.confirm)) } },
            dismissButton = { TextButton(onClick = { showDialog.value = false }) { Text(stringResource(R.string.cancel_label)) } })
    }
}

/** The typed text as a number within min..max (max 0: no upper bound), or null when it isn't one. */
fun settingsNumberInRange(text: String, min: Int, max: Int): Int? {
    val n = text.trim().toIntOrNull() ?: return null
    if (n < min || (max > 0 && n > max)) return null
    return n
}
