/*
 * The tools row under the player panel, for the player of an AVPlayerVM: the current speed, which
 * opens the speed presets (PlaybackSpeedFullDialog), and the sleep timer button, which opens
 * SleepTimerDialog, the bookmark button, which marks the current position (ArchivePlayerBookmarkClick,
 * its snackbar under the row), and the clip button, whose dialog starts recording a clip at the current
 * position, or finishes (keeps the clip file) or cancels the one being recorded. The full player
 * (AVPlayerScreen) and the player window (PlayerUIActivity) show it below CurrentItemPlayer.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.AVPlayerVM
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import studio.beldavan.podcini.R

@Composable
fun ArchivePlayerTools(vm: AVPlayerVM) {
    val player by theatres[vm.playerIndex].mPlayerFlow.collectAsStateWithLifecycle()
    val curPlayer = player ?: return
    val speed by curPlayer.curPlayerSpeedFlow.collectAsStateWithLifecycle()
    val showSpeedDialog = remember { mutableStateOf(false) }
    val showSleepTimerDialog = remember { mutableStateOf(false) }
    val clipStart by curPlayer.clipStartFlow.collectAsStateWithLifecycle()
    val playerState = remember(curPlayer) { mutableStateOf<MediaPlayerBase?>(curPlayer) }
    val showClipDialog = remember { mutableStateOf(false) }
    val episode by curPlayer.curMediaFlow.collectAsStateWithLifecycle()
    val episodeState = remember(curPlayer) { mutableStateOf<Episode?>(null) }.also { it.value = episode }
    val snackbar = remember { SnackbarHostState() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = ArchivePlayerSetTrue(showSpeedDialog)) {
            Text(stringResource(R.string.archive_current_speed, speedLabel(speed).removeSuffix("x")))
        }
        TextButton(onClick = ClipRecordingAction(showClipDialog, 1)) { RecordClipLabel() }
        IconButton(onClick = ArchivePlayerBookmarkClick(scope, episodeState, playerState, snackbar, context, remember { mutableStateOf(null) })) { BookmarkIcon() }
        IconButton(onClick = ArchivePlayerSetTrue(showSleepTimerDialog)) { SleepTimerIcon() }
    }
    SnackbarHost(snackbar)
    if (showClipDialog.value) AlertDialog(onDismissRequest = { showClipDialog.value = false }, title = { RecordClipLabel() }, text = {},
        confirmButton = {
            val start = clipStart
            if (start == null) TextButton(onClick = ClipStopOrDismiss(showClipDialog, playerState)) { RecordClipLabel() }
            else TextButton(onClick = ClipStopOrDismiss(showClipDialog, ArchivePlayerClipEnd(playerState, mutableStateOf(start.toLong())))) { FinishRecordingLabel() }
        },
        dismissButton = { TextButton(onClick = ClipStopOrDismiss(showClipDialog, ClipRecordingAction(playerState, 0))) { CancelLabel() } })
    if (showSpeedDialog.value) PlaybackSpeedFullDialog(curPlayer) { showSpeedDialog.value = false }
    if (showSleepTimerDialog.value) SleepTimerDialog(curPlayer) { showSleepTimerDialog.value = false }
}
