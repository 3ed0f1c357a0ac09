/*
 * The full player, shown over the main window while psState is Expanded (the open row of the
 * player panel expands it; the collapse button and back return it to PartiallyExpanded). It binds
 * an AVPlayerVM to the active player (actPlayerId) for as long as it is shown, and stacks a top
 * bar (collapse, the feed's title, the overflow menu), the player panel (CurrentItemPlayer) and
 * its tools (ArchivePlayerTools: speed presets, clip recording and sleep timer), then the playing
 * episode's caption cues, each a row that seeks the player to its cue
 * (CaptionCueRow). The overflow menu, as
 * AVPlayerScreenKtExternalSyntheticLambda103 builds it, offers the sleep timer (labelled by
 * whether one runs), the episode's link, the audio tracks when the player has several (their
 * dialog lists them, AudioTracksItemContent, and a tapped one plays), and for a video episode the
 * switch to audio only (SwitchToAudioOnlyAction) while its video plays, else the switch back to
 * video (the episode's video forced, SetForceVideoAction).
 * While video plays, the feed's video mode (else the app's) shows it in a 16:9 window above the
 * player panel, or alone over the whole screen (back collapses the player).
 * isExpandedV tells whether the window is tall enough for the whole stack; when not, it scrolls.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.SleepManager
import ac.mdiq.podcini.playback.setForcePlaybackReset
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.specs.MediaType
import ac.mdiq.podcini.storage.specs.VideoMode
import ac.mdiq.podcini.ui.compose.ArchivePlayerTools
import ac.mdiq.podcini.ui.compose.CurrentItemPlayer
import ac.mdiq.podcini.ui.compose.MoreIcon
import ac.mdiq.podcini.ui.compose.SleepTimerDialog
import ac.mdiq.podcini.utils.openInSystemDefault
import androidx.activity.compose.BackHandler
import android.view.SurfaceView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import studio.beldavan.podcini.R

@Composable
fun AVPlayerScreen(isExpandedV: Boolean = true) {
    val playerIndex = actPlayerId
    val vm: AVPlayerVM = viewModel(key = "AVPlayerVM$playerIndex") { AVPlayerVM(playerIndex) }
    DisposableEffect(vm) {
        vm.start()
        onDispose { vm.stop() }
    }
    val collapse = remember { AVPlayerScreenLambda66(0) }
    BackHandler { collapse() }
    val player by theatres[playerIndex].mPlayerFlow.collectAsStateWithLifecycle()
    val showMenu = remember { mutableStateOf(false) }
    val showSleepTimerDialog = remember { mutableStateOf(false) }
    val curPlayer = remember(player) { mutableStateOf(player) }
    val showAudioTracksDialog = remember { mutableStateOf(false) }
    val playingVideo = player?.playingVideoFlow?.collectAsStateWithLifecycle()?.value == true
    val appVideoMode = appPrefsFlow.collectAsStateWithLifecycle().value.videoPlaybackMode
    val videoMode = VideoMode.fromCode(vm.episodeFeed?.videoMode ?: 0).takeIf { it != VideoMode.DEFAULT } ?: VideoMode.fromCode(appVideoMode)

    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        if (playingVideo && videoMode == VideoMode.FULL_SCREEN_VIEW) VideoSurface(player, Modifier.fillMaxSize())
        else Column(Modifier.fillMaxSize().then(if (isExpandedV) Modifier else Modifier.verticalScroll(rememberScrollState()))) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { collapse() }) {
                    Icon(ImageVector.vectorResource(R.drawable.ic_arrow_down), contentDescription = stringResource(R.string.bottomsheet_action_collapse))
                }
                Text(vm.episodeFeed?.title ?: vm.curEpisode?.title ?: "", modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
                Box {
                    IconButton(onClick = { showMenu.value = true }) { MoreIcon() }
                    DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                        AVPlayerMenuItems(vm, showMenu, showSleepTimerDialog, curPlayer, showAudioTracksDialog)
                    }
                }
            }
            if (playingVideo) VideoSurface(player, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            CurrentItemPlayer(playerIndex, null, null)
            Box(Modifier.padding(horizontal = 12.dp)) { ArchivePlayerTools(vm) }
            // the playing episode's caption cues; a tapped cue seeks to it
            val episode = vm.curEpisode
            val base = player
            if (episode != null && base != null && episode.captionCues.isNotEmpty())
                Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp).then(if (isExpandedV) Modifier.weight(1f).verticalScroll(rememberScrollState()) else Modifier)) {
                    for (cue in episode.captionCues) CaptionCueRow(base, cue, episode).invoke(currentComposer, 0)
                }
        }
    }
    if (showSleepTimerDialog.value) SleepTimerDialog(player) { showSleepTimerDialog.value = false }
    if (showAudioTracksDialog.value) AlertDialog(onDismissRequest = { showAudioTracksDialog.value = false }, confirmButton = {}, text = {
        val tracks = player?.audioTracks ?: emptyList()
        val content = AudioTracksItemContent(tracks, player)
        LazyColumn { items(tracks.size, contentType = AudioTracksContentType(tracks)) { content(it) } }
    })
}

/** The player's video, on a SurfaceView the engine draws to while it is shown. */
@Composable
private fun VideoSurface(player: MediaPlayerBase?, modifier: Modifier) {
    val engine = player?.currentPlayer?.collectAsStateWithLifecycle()?.value
    AndroidView(factory = { SurfaceView(it) }, modifier = modifier, update = { engine?.setVideoSurfaceView(it) }, onRelease = { engine?.clearVideoSurfaceView(it) })
}

/** The overflow menu's entries. */
@Composable
private fun AVPlayerMenuItems(vm: AVPlayerVM, showMenu: MutableState<Boolean>, showSleepTimerDialog: MutableState<Boolean>, curPlayer: MutableState<MediaPlayerBase?>, showAudioTracksDialog: MutableState<Boolean>) {
    // The label is chosen when the menu opens: a running timer shows the plain sleep timer label.
    val sleepLabel = remember { if (!SleepManager.isSleepTimerActive()) R.string.set_sleeptimer_label else R.string.sleep_timer_label }
    DropdownMenuItem(text = { Text(stringResource(sleepLabel)) }, onClick = remember { OpenDialogCloseMenuAction(showSleepTimerDialog, showMenu) })
    val episode = vm.curEpisode
    if (episode != null) DropdownMenuItem(text = { Text(stringResource(R.string.open_in_browser_label)) }, onClick = {
        val target = episode.link?.takeIf { it.isNotBlank() } ?: episode.getLinkOrFeedlink()
        if (target != null) openInSystemDefault(target)
        showMenu.value = false
    })
    // audio tracks only when there is more than one
    if ((curPlayer.value?.audioTracks?.size ?: 0) > 1)
        DropdownMenuItem(text = { Text("Audio tracks") }, onClick = remember(vm) { OpenAudioTracksDialogAction(vm, showAudioTracksDialog, showMenu) })
    if (episode != null && curPlayer.value?.playingVideoFlow?.value == true)
        DropdownMenuItem(text = { Text(stringResource(R.string.video_mode_audio_only)) }, onClick = {
            showMenu.value = false
            SwitchToAudioOnlyAction(episode, vm, curPlayer).invoke()
        })
    else if (episode?.mediaType == MediaType.VIDEO)
        DropdownMenuItem(text = { Text(stringResource(R.string.video_mode_window)) }, onClick = {
            showMenu.value = false
            val updated = upsertBlk(episode, SetForceVideoAction())
            vm.forceVideo = true
            setForcePlaybackReset()
            PlaybackStarter(updated, null).apply { shouldStreamThisTime() }.start(vm.playerIndex)
        })
}
