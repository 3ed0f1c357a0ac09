/*
 * Renders the playback section of the settings screen as a sequence of composables inside a
 * caller-supplied column. It covers listening progress, streaming, quality, video mode, lyrics,
 * interruptions, playback signals, hardware buttons and background playback. Each control reads
 * its current value from the shared AppPrefs or AppAttribs state. On change it hands that current
 * record to upsertBlk with a block that sets one or more fields, so recomposition picks up the
 * stored value. Dialogs are driven by local remembered booleans: an action row sets the flag, the
 * dialog composes while it is true, and its dismiss or confirm path clears it.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.sourcing.clientsHaveMultiQ
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.prefStreamOverDownload
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.storage.specs.VideoMode
import ac.mdiq.podcini.ui.compose.SetAVQuality
import ac.mdiq.podcini.ui.compose.VideoModeDialog
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.view.KeyEvent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Holds the state objects and the activity launcher that the screen shares with its host, so the
 * ringtone picker and the preference values stay owned outside this class.
 */
class PlaybackSettingsContent(
    private val appPrefsState: State<AppPrefs>,
    private val appAttribsState: State<AppAttribs>,
    private val ringtoneUriState: MutableState<String?>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val ringtoneTitleState: MutableState<String?>,
    private val ringtoneSelectionState: MutableState<Boolean>
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Property delegates let the ringtone click handler read the current URI and the label
        // show the current title at the time each runs.
        var ringtoneUri by ringtoneUriState
        var ringtoneTitle by ringtoneTitleState

        // These are the State holders, not snapshots, so every `.value` read below sees the latest
        // stored record during recomposition.
        val appPrefs = appPrefsState
        val appAttribs = appAttribsState

        SettingsSection(R.string.settings_listening_progress)
        // The stored completion percentage is passed in together with bounds of 1 and 100. The
        // entered number is converted to Int before it is written back.
        var completionPercent = appPrefs.value.completionPercent
        SettingsNumber(R.string.settings_completion_percent, R.string.settings_completion_percent_summary, completionPercent, stringResource(R.string.settings_percent_unit), 1, 100, onChange = { value ->
            upsertBlk(appPrefs.value) { it.completionPercent = value.toInt() }
        })

        // Each switch here is driven by the stored flag and writes the toggled value straight back
        // into the same AppPrefs record.
        SettingsSwitch(R.string.pref_skip_keeps_episodes_title, R.string.pref_skip_keeps_episodes_sum, appPrefs.value.skipKeepsEpisode, onChange = { value -> upsertBlk(appPrefs.value) { it.skipKeepsEpisode = value } })
        SettingsSwitch(R.string.pref_use_adaptive_progress_title, R.string.pref_use_adaptive_progress_sum, appPrefs.value.useAdaptiveProgressUpdate, onChange = { value -> upsertBlk(appPrefs.value) { it.useAdaptiveProgressUpdate = value } })

        SettingsSection(R.string.settings_streaming)
        // The preferred-languages editor only appears when there is more than one candidate
        // language to choose from; with zero or one candidate the whole block is skipped.
        if (appAttribs.value.langSet.size > 1) {
            // The list is shown as a single comma-separated string, for example "en, fr", and is
            // parsed back on edit.
            val languages = appAttribs.value.langsPreferred.joinToString(", ")
            SettingsText(R.string.preferred_languages, R.string.preferred_languages_sum, languages, onChange = { value ->
                upsertBlk(appAttribs.value) {
                    // The list is cleared and refilled inside one upsert, so the stored list
                    // always exactly mirrors the typed text rather than accumulating entries.
                    it.langsPreferred.clear()
                    // Splitting on commas, trimming and dropping blanks turns "en, fr ,," into
                    // ["en", "fr"]. Empty input therefore stores an empty list.
                    it.langsPreferred.addAll(value.split(",").map { lang -> lang.trim() }.filter { lang -> lang.isNotEmpty() })
                }
            })
            // The available candidates from langSet are listed under the field so the user can see
            // which codes are valid.
            SettingsDescription(stringResource(R.string.ui_candidates, appAttribs.value.langSet.joinToString(", ")))
        }

        // A local copy of the streaming choice decides whether the cache-size row is shown. The
        // switch's onChange updates this copy together with the stored preference, so the row
        // appears or disappears immediately.
        var streamOverDownload by remember { mutableStateOf(prefStreamOverDownload) }
        SettingsSwitch(R.string.pref_stream_over_download_title, R.string.pref_stream_over_download_sum, appPrefs.value.streamOverDownload,
            onChange = {
                upsertBlk(appPrefs.value) { prefs -> prefs.streamOverDownload = it }
                streamOverDownload = it
            })
        if (streamOverDownload) {
            // The cache size is read from and written to appPrefsFlow's current value, not from
            // appPrefsState. It is stored in megabytes as an Int, and 10 is passed as the lower
            // bound.
            val streamingCacheSize = appPrefsFlow.value.streamingCacheSizeMB
            SettingsNumber(R.string.pref_stream_cache, R.string.pref_stream_cache_sum, streamingCacheSize, stringResource(R.string.ui_megabytes), 10, onChange = { value ->
                upsertBlk(appPrefsFlow.value) { it.streamingCacheSizeMB = value.toInt() }
            })
        }

        // The multi-quality check is remembered, so it runs once while this composable stays in
        // the composition, not on every recomposition.
        val clientsMultiQ = remember { clientsHaveMultiQ() }
        if (clientsMultiQ) {
            // Both selections are initialised once from the stored codes via AVQuality.fromCode.
            // After that they are kept in step only by the dialogs' own save callbacks.
            var selectedAQuality by remember { mutableStateOf(AVQuality.fromCode(appPrefs.value.audioQuality)) }
            var selectedVQuality by remember { mutableStateOf(AVQuality.fromCode(appPrefs.value.videoQuality)) }
            var showAudioDialog by remember { mutableStateOf(false) }
            if (showAudioDialog) {
                // The dialog reports the chosen tag. It is mapped back with AVQuality.fromTag, its
                // code is stored, and the local selection is updated so the row's label changes at
                // once.
                SetAVQuality(selectedAQuality.tag, false, {showAudioDialog = false},
                    { newAQualUI ->
                        val newAQuality = AVQuality.fromTag(newAQualUI)
                        upsertBlk(appPrefs.value) { it.audioQuality = newAQuality.code }
                        selectedAQuality = newAQuality
                    })
            }
            // The row shows the current tag and only opens the dialog; nothing is saved until the
            // dialog reports a choice.
            SettingsAction(stringResource(R.string.pref_feed_audio_quality), stringResource(R.string.pref_audio_quality_sum), selectedAQuality.tag, onChange = {showAudioDialog = true})
            var showVideoDialog by remember { mutableStateOf(false) }
            if (showVideoDialog) {
                // This mirrors the audio flow but writes videoQuality, keeping the two qualities
                // independent.
                SetAVQuality(selectedVQuality.tag, false, {showVideoDialog = false},
                    { newVQualUI ->
                        val newVQuality = AVQuality.fromTag(newVQualUI)
                        upsertBlk(appPrefs.value) { it.videoQuality = newVQuality.code }
                        selectedVQuality = newVQuality
                    })
            }
            SettingsAction(stringResource(R.string.pref_feed_video_quality), stringResource(R.string.pref_video_quality_sum), selectedVQuality.tag, onChange = {showVideoDialog = true})

            // The low-quality-on-mobile toggle is only offered where multi-quality clients exist,
            // because it has no effect otherwise.
            SettingsSwitch(R.string.pref_low_quality_on_mobile_title, R.string.pref_low_quality_on_mobile_sum, appPrefs.value.lowQualityOnMobile, onChange = { upsertBlk(appPrefs.value) { prefs -> prefs.lowQualityOnMobile = it } })
        }

        var showVideoModeDialog by remember { mutableStateOf(false) }
        if (showVideoModeDialog) {
            // The dialog is seeded from the stored mode and muxed flag each time it opens, so it
            // always starts from the persisted values.
            val vMode = VideoMode.fromCode(appPrefs.value.videoPlaybackMode)
            val useMuxedVideo = appPrefs.value.useMuxedVideo
            VideoModeDialog(vMode, false, useMuxedVideo, onDismiss = { showVideoModeDialog = false },
                onChange = { p1, p2 ->
                    upsertBlk(appPrefs.value) {
                        // Mode and muxed flag are written in the same upsert block, so the two
                        // values are saved together.
                        it.videoPlaybackMode = p1.code
                        it.useMuxedVideo = p2
                    }
                })
        }
        // The label is recomputed from the stored code on every recomposition, so it follows
        // changes made in the dialog.
        val vMode = VideoMode.fromCode(appPrefs.value.videoPlaybackMode)
        SettingsAction(stringResource(R.string.pref_playback_video_mode), stringResource(
            R.string.pref_playback_video_mode_sum), stringResource(
                when (vMode.ordinal) {
                    // The label is chosen by ordinal: 1 shows window, 2 fullscreen, 3 audio only.
                    // Any other ordinal, such as 0, falls to the automatic label.
                    1 -> R.string.video_mode_window
                    2 -> R.string.video_mode_fullscreen
                    3 -> R.string.video_mode_audio_only
                    else -> R.string.archive_automatic
                }
            ), onChange = { showVideoModeDialog = true })

        SettingsSection(R.string.lyrics_title)
        // The stored field is a disable flag, so the switch shows its inverse. Turning "automatic
        // lyrics" on stores disableAutomaticLyrics = false.
        SettingsSwitch(R.string.lyrics_automatic, R.string.lyrics_automatic_summary, !appPrefs.value.disableAutomaticLyrics, onChange = { upsertBlk(appPrefs.value) { prefs -> prefs.disableAutomaticLyrics = !it } })

        SettingsSection(R.string.interruptions)
        SettingsSwitch(R.string.pref_pauseOnHeadsetDisconnect_title, R.string.pref_pauseOnDisconnect_sum, appPrefs.value.pauseOnHeadsetDisconnect, onChange = { upsertBlk(appPrefs.value) { prefs -> prefs.pauseOnHeadsetDisconnect = it } })
        // The reconnect options only matter when pausing on disconnect is enabled, so they are
        // hidden otherwise.
        if (appPrefs.value.pauseOnHeadsetDisconnect) {
            SettingsSwitch(R.string.pref_unpauseOnHeadsetReconnect_title, R.string.pref_unpauseOnHeadsetReconnect_sum, appPrefs.value.unpauseOnHeadsetReconnect, onChange = { upsertBlk(appPrefs.value) { prefs -> prefs.unpauseOnHeadsetReconnect = it } })
            SettingsSwitch(R.string.pref_unpauseOnBluetoothReconnect_title, R.string.pref_unpauseOnBluetoothReconnect_sum, appPrefs.value.unpauseOnBluetoothReconnect, onChange = { upsertBlk(appPrefs.value) { prefs -> prefs.unpauseOnBluetoothReconnect = it } })
        }

        SettingsSection(R.string.settings_playback_signals)

        SettingsSwitch(R.string.use_ring_tone, R.string.use_ring_tone_sum, appPrefs.value.useRingTone, onChange = { upsertBlk(appPrefs.value) { prefs -> prefs.useRingTone = it } })
        // Ringtone details are composed only while the ring-tone option is on.
        if (appPrefs.value.useRingTone) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // A null title renders as an empty argument to the formatted string, so the label
                // still appears before any tone has been chosen.
                Text(stringResource(R.string.ui_ringtone, ringtoneTitle ?: ""), modifier = Modifier.padding(start = 16.dp))

                // The click builds a notification-type picker intent and launches it. The chosen
                // tone is not read here; it arrives through the launcher's result callback.
                SettingsAction(R.string.select_ring_tone, R.string.select_ring_tone_sum, onClick = {
                    // Existing ringtone to preselect in the picker, if any
                    val uri = ringtoneUri
                    val uriToExistingRingtone = if (uri != null) Uri.parse(uri) else null

                    val sound = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
                        action = RingtoneManager.ACTION_RINGTONE_PICKER
                        putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                        putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone")
                        // Passing a null existing URI opens the picker with no preselection.
                        putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uriToExistingRingtone)
                    }
                    launcher.launch(sound)
                })
                SettingsSwitch(R.string.disable_ring_tone_on_music, R.string.disable_ring_tone_on_music_sum, appPrefs.value.disableRingToneOnMusic, onChange = { upsertBlk(appPrefs.value) { prefs -> prefs.disableRingToneOnMusic = it } })

            }
        }

        SettingsSection(R.string.reassign_hardware_buttons)
        var showHardwareForwardButtonDialog by remember { mutableStateOf(false) }
        // The draft key code is keyed on the stored string, so it resets whenever the saved value
        // changes. A non-numeric or empty stored value falls back to KEYCODE_MEDIA_FAST_FORWARD.
        val forwardButtonCode = remember(appPrefs.value.hardwareForwardButton) { mutableIntStateOf(appPrefs.value.hardwareForwardButton?.toIntOrNull() ?: KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) }
        // The summary shows the PrefHardwareButton entry whose keyCode equals the stored
        // or fallback code. If no entry matches, the automatic label is shown.
        SettingsAction(stringResource(R.string.pref_hardware_forward_button_title),
            stringResource(R.string.pref_hardware_forward_button_summary),
            stringResource(PrefHardwareButton.entries.firstOrNull { it.keyCode == (appPrefs.value.hardwareForwardButton?.toIntOrNull() ?: KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) }?.res
                ?: R.string.archive_automatic), onChange = { showHardwareForwardButtonDialog = true })
        // Choices inside the dialog only change the draft code. The preference is written only
        // when OK is pressed, and the code is stored as a string.
        if (showHardwareForwardButtonDialog) {
            AlertDialog(onDismissRequest = { showHardwareForwardButtonDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        upsertBlk(appPrefs.value) { prefs -> prefs.hardwareForwardButton = forwardButtonCode.value.toString() }
                        showHardwareForwardButtonDialog = false
                    }) { Text("OK") }
                },
                dismissButton = { TextButton(onClick = { showHardwareForwardButtonDialog = false }) { Text("Cancel") } },
                title = { Text(stringResource(R.string.hardware_button_forward)) },
                text = {
                    Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp).background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState()))  {
                        // The menu's expanded flag is local to the dialog's content, so it starts
                        // closed each time the dialog opens.
                        var expanded by remember { mutableStateOf(false) }
                        ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }, modifier = Modifier.fillMaxWidth()) {
                            // The read-only field labels the current draft code using the same
                            // lookup and fallback as the summary row.
                            TextField(
                                readOnly = true,
                                value = stringResource(PrefHardwareButton.entries.firstOrNull { it.keyCode == forwardButtonCode.intValue }?.res ?: R.string.archive_automatic),
                                onValueChange = { },
                                label = { Text(stringResource(R.string.assigned_to)) },
                                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                                colors = ExposedDropdownMenuDefaults.textFieldColors(),
                                modifier = Modifier.menuAnchor().fillMaxWidth()
                            )

                            // Each menu entry sets the draft to that entry's keyCode and
                            // closes the menu, leaving the dialog open for confirmation.
                            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                                PrefHardwareButton.entries.forEach { button ->
                                    DropdownMenuItem(text = { Text(stringResource(button.res)) },
                                        onClick = {
                                            forwardButtonCode.intValue = button.keyCode
                                            expanded = false
                                        }
                                    )
                                }
                            }
                        }
                    }
                })
        }

        // This mirrors the forward-button flow but reads and writes hardwarePreviousButton.
        var showHardwarePreviousButtonDialog by remember { mutableStateOf(false) }
        // Here the fallback for a non-numeric or empty stored value is KEYCODE_MEDIA_REWIND.
        val previousButtonCode = remember(appPrefs.value.hardwarePreviousButton) { mutableIntStateOf(appPrefs.value.hardwarePreviousButton?.toIntOrNull() ?: KeyEvent.KEYCODE_MEDIA_REWIND) }
        // If the stored or fallback code matches no PrefHardwareButton entry, the row shows the
        // automatic label.
        SettingsAction(stringResource(R.string.pref_hardware_previous_button_title),
            stringResource(R.string.pref_hardware_previous_button_summary),
            stringResource(PrefHardwareButton.entries.firstOrNull { it.keyCode == (appPrefs.value.hardwarePreviousButton?.toIntOrNull() ?: KeyEvent.KEYCODE_MEDIA_REWIND) }?.res
                ?: R.string.archive_automatic), onChange = { showHardwarePreviousButtonDialog = true })
        // As with the forward button, the stored value changes only when OK is pressed; Cancel or
        // dismissing just hides the dialog.
        if (showHardwarePreviousButtonDialog) {
            AlertDialog(onDismissRequest = { showHardwarePreviousButtonDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        upsertBlk(appPrefs.value) { prefs -> prefs.hardwarePreviousButton = previousButtonCode.value.toString() }
                        showHardwarePreviousButtonDialog = false
                    }) { Text("OK") }
                },
                dismissButton = { TextButton(onClick = { showHardwarePreviousButtonDialog = false }) { Text("Cancel") } },
                title = { Text(stringResource(R.string.hardware_button_previous)) },
                text = {
                    Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp).background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState()))  {
                        // Local expanded flag, reset to closed whenever the dialog content is
                        // recomposed fresh.
                        var expanded by remember { mutableStateOf(false) }
                        ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }, modifier = Modifier.fillMaxWidth()) {
                            // The field reflects the draft previous-button code, not the stored
                            // one, so the user sees the pending choice before confirming.
                            TextField(
                                readOnly = true,
                                value = stringResource(PrefHardwareButton.entries.firstOrNull { it.keyCode == previousButtonCode.intValue }?.res ?: R.string.archive_automatic),
                                onValueChange = { },
                                label = { Text(stringResource(R.string.assigned_to)) },
                                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                                colors = ExposedDropdownMenuDefaults.textFieldColors(),
                                modifier = Modifier.menuAnchor().fillMaxWidth()
                            )
                            // Selecting an entry updates only the draft code; the preference is
                            // saved when OK is pressed.
                            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                                PrefHardwareButton.entries.forEach { button ->
                                    DropdownMenuItem(
                                        text = { Text(stringResource(button.res)) },
                                        onClick = {
                                            previousButtonCode.intValue = button.keyCode
                                            expanded = false
                                        }
                                    )
                                }
                            }
                        }
                    }
                })
        }

        SettingsSection(R.string.ux_background_playback)
        // This switch writes the dont_ask_again_unrestricted_background flag directly into the
        // stored AppPrefs record, the same way as the other switches.
        SettingsSwitch(R.string.pref_dont_ask_restricted, R.string.pref_dont_ask_restricted_sum, appPrefs.value.dont_ask_again_unrestricted_background, onChange = { upsertBlk(appPrefs.value) { prefs -> prefs.dont_ask_again_unrestricted_background = it } })
    }
}
