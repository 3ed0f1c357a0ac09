/*
 * Two composables for the archive and import UI. ArchiveSettingsIcon shows a clickable settings
 * icon while one shared boolean state is set, and raises another state when it is tapped.
 * ArchiveAndImportContent lays out two labelled checkboxes, each followed by an explanation. All
 * flags are MutableState holders owned by the caller, who reads them afterwards; nothing here
 * performs an archive or an import.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.textColor
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsCheckbox
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

// Settings icon that is only shown while showIcon is set; clicking it opens the archive settings.
@Composable
internal fun ArchiveSettingsIcon(showIcon: MutableState<Boolean>, showArchiveSettings: MutableState<Boolean>) {
    // When showIcon is false nothing is emitted, so the icon takes no space in the parent layout.
    if (showIcon.value) {
        Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.archive_settings),
            modifier = Modifier.size(30.dp).clickable(onClick = { showArchiveSettings.value = true }))
    }
}

@Composable
internal fun ArchiveAndImportContent(importDbFlag: MutableState<Boolean>, importDirFlag: MutableState<Boolean>) {
    Column (verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier) {
        // Each checkbox writes straight back into its caller-owned flag, so a toggle recomposes
        // this content and the caller sees the new value without a separate callback.
        SettingsCheckbox(stringResource(R.string.import_PA_DB_label), importDbFlag.value, { importDbFlag.value = it})
        Text(stringResource(R.string.import_PA_DB_message), style = MaterialTheme.typography.bodyMedium, color = textColor)
        SettingsCheckbox(stringResource(R.string.import_PA_directory_label),
            importDirFlag.value, { importDirFlag.value = it } )
        Text(stringResource(R.string.import_PA_directory_message), style = MaterialTheme.typography.bodyMedium, color = textColor)
        // The closing general message gets 10 dp of top padding, which sets it apart from the
        // per-option explanations above it.
        Text(stringResource(R.string.import_PA_message), modifier = Modifier.padding(top = 10.dp), style = MaterialTheme.typography.bodyMedium, color = textColor)
    }
}
