/*
 * Helpers for video-mode and backup choices. videoModeSelectionAction builds a callback that turns
 * a VideoMode into a string resource id for display and then saves the policy on the IO scope.
 * BackupSelectionPanel renders one checkbox per entry of a shared SnapshotStateMap and writes each
 * toggle back into that map. contextMenuItemLabel wraps a context menu item's label as a
 * composable lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.specs.VideoMode
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsCheckbox
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

// Stores the label of the selected video mode in currentValueFlag and saves the choice in the background.
internal fun videoModeSelectionAction(currentValueFlag: MutableIntState): (VideoMode, Boolean) -> Unit = { mode, checked ->
    currentValueFlag.intValue = when (mode) {
        // This when has no else branch, so it must cover every VideoMode constant; a new constant
        // will not compile until it gets a label here.
        VideoMode.DEFAULT -> R.string.global_default
        VideoMode.WINDOW_VIEW -> R.string.video_mode_window
        VideoMode.FULL_SCREEN_VIEW -> R.string.video_mode_fullscreen
        VideoMode.AUDIO_ONLY -> R.string.video_mode_audio_only
    }
    runOnIOScope { saveVideoModePolicy(mode, checked) }
}

@Composable
fun BackupSelectionPanel(includes: SnapshotStateMap<String, Boolean>) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        for (key in includes.keys) {
            // Keys are labelled in the map's own order, and any key other than "Database" or
            // "MeidaFiles" falls back to the clips label.
            val label = stringResource(when (key) {
                "Database" -> R.string.backup_library_data
                "MeidaFiles" -> R.string.backup_media_files
                else -> R.string.clips
            })
            // A key mapped to null reads as unchecked.
            val checked = includes[key] == true
            // The setter is remembered per key, so each row reuses the same lambda across
            // recompositions.
            SettingsCheckbox(label, checked, remember(key) { { include: Boolean -> includes[key] = include } })
        }
        Text(stringResource(R.string.restore_backup_restart), modifier = Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

internal fun contextMenuItemLabel(item: TextContextMenuItem): @Composable () -> String = { item.label }
