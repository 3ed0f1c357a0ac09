/*
 * The player's two dialogs. PlaybackSpeedFullDialog shows the speed presets (AppPrefs'
 * playbackSpeedArray) as chips: a tap plays at that speed (PlaybackSpeedAction) for what the boxes
 * pick (the current episode's player, the current podcast, the global default); the slider picks
 * another speed, which the edit-preset button adds to the presets and confirm applies.
 * SleepTimerDialog sets the sleep timer in minutes, or to what is left of the current episode
 * (SleepTimerStartAction); while a timer runs it shows the time left, extends it by 10 or 30
 * minutes or disables it. setPlaybackSpeedArray stores the presets.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.SleepManager
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.sleepPrefs
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.utils.durationStringAdapt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import studio.beldavan.podcini.R

/** The speed presets as stored in AppPrefs.playbackSpeedArray ("[1.0,1.25,1.5]"). */
fun getPlaybackSpeedArray(): List<Float> =
    appPrefsFlow.value.playbackSpeedArray.trim().removePrefix("[").removeSuffix("]").split(",").mapNotNull { it.trim().toFloatOrNull() }

/**
 * Writes the presets back in the bracketed, comma-joined form that getPlaybackSpeedArray parses,
 * so [1.0, 1.25] is stored as "[1.0,1.25]"; upsertBlk applies the change to the current
 * appPrefsFlow value.
 */
fun setPlaybackSpeedArray(speeds: List<Float>) {
    val text = speeds.joinToString(",", "[", "]")
    upsertBlk(appPrefsFlow.value) { it.playbackSpeedArray = text }
}

/** A speed as a preset chip shows it, e.g. 1.25x. */
fun speedLabel(speed: Float): String = "%.2fx".format(speed).replace(Regex("0x$"), "x")

/**
 * The checkbox writes straight into the caller's state, so the actions handed the same state
 * objects read the box as it is at click time.
 */
@Composable
private fun CheckRow(state: MutableState<Boolean>, labelRes: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = state.value, onCheckedChange = { state.value = it })
        Text(stringResource(labelRes))
    }
}

@Composable
fun PlaybackSpeedFullDialog(player: MediaPlayerBase, onDismiss: () -> Unit) {
    // The presets are read from the prefs once, on first composition. Being a snapshot list, any
    // change made through AddSpeedPresetAction, which is handed this list, recomposes the chips.
    val presets: SnapshotStateList<Float> = remember { mutableStateListOf<Float>().apply { addAll(getPlaybackSpeedArray()) } }
    // The slider and the confirm button work on this value, which starts from the player's speed
    // when the dialog opens.
    val speed = remember { mutableFloatStateOf(player.getPlaybackSpeed()) }
    // By default a speed change applies to the current episode only; the podcast and global boxes
    // start unchecked.
    val applyToPlayer = remember { mutableStateOf(true) }
    val saveToFeed = remember { mutableStateOf(false) }
    val saveToAppPrefs = remember { mutableStateOf(false) }
    // The title strips the chip suffix. For example, 1.5 formats as "1.50x", the trailing "0x"
    // becomes "x" to give "1.5x", and removeSuffix leaves "1.5".
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.archive_current_speed, speedLabel(speed.floatValue).removeSuffix("x"))) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Values are rounded to steps of 0.05. For example, 1.234 × 20 = 24.68 rounds
                    // to 25, which gives 1.25.
                    Slider(value = speed.floatValue, onValueChange = { speed.floatValue = (Math.round(it * 20) / 20f) }, valueRange = 0.5f..3f, modifier = Modifier.weight(1f))
                    IconButton(onClick = AddSpeedPresetAction(presets, speed)) { EditPresetIcon() }
                }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The highlighted chip follows the player's live speed, not the slider, and
                    // only a preset exactly equal to it is marked. Each chip's action carries its
                    // own speed s.
                    for (s in presets) FilterChip(selected = s == player.getPlaybackSpeed(), label = { Text(speedLabel(s)) },
                        onClick = PlaybackSpeedAction(player, s, onDismiss, saveToAppPrefs, saveToFeed, applyToPlayer))
                }
                // The three boxes feed every PlaybackSpeedAction in this dialog, including the one
                // on the confirm button.
                CheckRow(applyToPlayer, R.string.current_episode)
                CheckRow(saveToFeed, R.string.current_podcast)
                CheckRow(saveToAppPrefs, R.string.global_default)
            }
        },
        confirmButton = { TextButton(onClick = PlaybackSpeedAction(player, speed.floatValue, onDismiss, saveToAppPrefs, saveToFeed, applyToPlayer)) { Text(stringResource(R.string.confirm_label)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_label)) } })
}

@Composable
private fun EditPresetIcon() {
    Icon(Icons.Filled.Edit, stringResource(R.string.ui_edit_preset))
}

/**
 * With a null player, or one with no current media, the remaining-time box is not offered.
 */
@Composable
fun SleepTimerDialog(player: MediaPlayerBase?, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The context is kept in state so SleepTimerStartAction gets it along with the other state
    // holders.
    val contextState = remember { mutableStateOf(context) }
    // Any action given showDialog can close the dialog by setting it to false; the effect below
    // then calls onDismiss.
    val showDialog = remember { mutableStateOf(true) }
    val timerRunning = remember { mutableStateOf(SleepManager.isSleepTimerActive()) }
    val remainingMode = remember { mutableStateOf(false) }
    // The field starts from the last stored minutes if positive, else 15; a lastValue of 0 shows
    // "15".
    val minutesText = remember { mutableStateOf((sleepPrefs.lastValue.takeIf { it > 0 } ?: 15L).toString()) }
    // The state is keyed on player, so a different player instance starts a fresh state holding
    // it.
    val mediaPlayer = remember(player) { mutableStateOf(player) }
    // A value of -1 stands for no sleep manager.
    val timeLeft = remember { mutableLongStateOf(SleepManager.sleepManager?.getTimeLeft() ?: -1L) }
    LaunchedEffect(showDialog.value) { if (!showDialog.value) onDismiss() }
    // The effect restarts whenever timerRunning changes, so setting it to true starts the polling.
    // A negative time left ends the loop and switches the dialog back to the setup view.
    LaunchedEffect(timerRunning.value) {
        while (timerRunning.value) {
            timeLeft.longValue = SleepManager.sleepManager?.getTimeLeft() ?: -1L
            if (timeLeft.longValue < 0) timerRunning.value = false
            delay(1000)
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.sleep_timer_label)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (timerRunning.value) {
                    // The value is clamped at zero so the -1 marker never reaches the formatter.
                    Text(durationStringAdapt(timeLeft.longValue.coerceAtLeast(0L).toInt()))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // After extending, the time left is read at once so the text updates
                        // without waiting for the next one-second poll.
                        TextButton(onClick = { SleepExtendTenMinutesAction()(); timeLeft.longValue = SleepManager.sleepManager?.getTimeLeft() ?: -1L }) { Text("+10 " + stringResource(R.string.time_minutes)) }
                        TextButton(onClick = { SleepExtendThirtyMinutesAction()(); timeLeft.longValue = SleepManager.sleepManager?.getTimeLeft() ?: -1L }) { Text("+30 " + stringResource(R.string.time_minutes)) }
                    }
                    // Clearing timerRunning stops the polling loop and brings back the minutes
                    // field.
                    TextButton(onClick = { SleepDisableAction()(); timerRunning.value = false }) { Text(stringResource(R.string.disable_sleeptimer_label)) }
                } else {
                    // Non-digits are dropped as they are typed, so "1a5" becomes "15". The field
                    // is disabled while the remaining-time mode is checked.
                    OutlinedTextField(value = minutesText.value, onValueChange = { t -> minutesText.value = t.filter { it.isDigit() } },
                        enabled = !remainingMode.value, label = { Text(stringResource(R.string.time_minutes)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth())
                    // This box is shown only when the player has a current media item.
                    if (player?.curMediaFlow?.value != null) CheckRow(remainingMode, R.string.current_episode)
                }
            }
        },
        confirmButton = {
            if (!timerRunning.value) TextButton(onClick = SleepTimerStartAction(remainingMode, minutesText, mediaPlayer, showDialog, timerRunning, contextState)) {
                // While a timer runs, Close replaces Set and the Cancel button is hidden.
                Text(stringResource(R.string.set_sleeptimer_label))
            } else TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) }
        },
        dismissButton = { if (!timerRunning.value) TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_label)) } })
}
