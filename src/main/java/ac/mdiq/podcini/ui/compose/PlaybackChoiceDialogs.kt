/*
 * Two choice dialogs of the Playback settings. SetAVQuality lists the stream qualities (GLOBAL
 * only when offered for a single feed) and reports the tag picked. VideoModeDialog lists the video
 * modes with a "muxed video" checkbox and reports the mode and the flag on confirm.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.storage.specs.VideoMode
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsCheckbox
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsChoice
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Picks a stream quality; a tap saves it and closes. forFeed offers GLOBAL (use the app setting). */
@Composable
fun SetAVQuality(selected: String, forFeed: Boolean, onDismiss: () -> Unit, onSave: (String) -> Unit) {
    AlertDialog(onDismissRequest = onDismiss,
        text = {
            Column(Modifier.selectableGroup()) {
                AVQuality.entries.filter { it != AVQuality.UNKNOWN && (forFeed || it != AVQuality.GLOBAL) }.forEach { q ->
                    SettingsChoice(q.tag, q.tag == selected) {
                        onSave(q.tag)
                        onDismiss()
                    }
                }
            }
        },
        confirmButton = { },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_label)) } })
}

/** Picks the video mode and the muxed-video flag (forFeed: asked for one feed, where DEFAULT means the app setting). */
@Composable
fun VideoModeDialog(initMode: VideoMode, forFeed: Boolean, useMuxed: Boolean, onDismiss: () -> Unit, onChange: (VideoMode, Boolean) -> Unit) {
    val mode = remember { mutableStateOf(initMode) }
    val muxed = remember { mutableStateOf(useMuxed) }
    AlertDialog(onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.pref_playback_video_mode)) },
        text = {
            Column(Modifier.selectableGroup()) {
                VideoMode.entries.filter { forFeed || it != VideoMode.DEFAULT }.forEach { m ->
                    SettingsChoice(m.tag, m == mode.value) { mode.value = m }
                }
                SettingsCheckbox(stringResource(R.string.pref_muxed_video), muxed.value) { muxed.value = it }
            }
        },
        confirmButton = { TextButton(onClick = { onChange(mode.value, muxed.value); onDismiss() }) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_label)) } })
}
