/*
 * The full player, shown over the main window while psState is Expanded (the open row of the
 * player panel expands it; the collapse button and back return it to PartiallyExpanded). It binds
 * an AVPlayerVM to the active player (actPlayerId) for as long as it is shown, and stacks a top
 * bar (collapse, the feed's title, the overflow menu), the player panel (CurrentItemPlayer) and
 * its tools (ArchivePlayerTools: speed presets and sleep timer), then the playing episode's caption
 * cues, each a row that seeks the player to its cue (AVPlayerScreenKtExternalSyntheticLambda68).
 * The overflow menu, as AVPlayerScreenKtExternalSyntheticLambda103 builds it, offers the sleep
 * timer (labelled by whether one runs) and the episode's link.
 * isExpandedV tells whether the window is tall enough for the whole stack; when not, it scrolls.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.SleepManager
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.ui.compose.ArchivePlayerTools
import ac.mdiq.podcini.ui.compose.CurrentItemPlayer
import ac.mdiq.podcini.ui.compose.MoreIcon
import ac.mdiq.podcini.ui.compose.SleepTimerDialog
import ac.mdiq.podcini.utils.openInSystemDefault
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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

    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        Column(Modifier.fillMaxSize().then(if (isExpandedV) Modifier else Modifier.verticalScroll(rememberScrollState()))) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { collapse() }) {
                    Icon(ImageVector.vectorResource(R.drawable.ic_arrow_down), contentDescription = stringResource(R.string.bottomsheet_action_collapse))
                }
                Text(vm.episodeFeed?.title ?: vm.curEpisode?.title ?: "", modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
                Box {
                    IconButton(onClick = { showMenu.value = true }) { MoreIcon() }
                    DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                        AVPlayerMenuItems(vm, showMenu, showSleepTimerDialog)
                    }
                }
            }
            CurrentItemPlayer(playerIndex, null, null)
            Box(Modifier.padding(horizontal = 12.dp)) { ArchivePlayerTools(vm) }
            // the playing episode's caption cues; a tapped cue seeks to it
            val episode = vm.curEpisode
            val base = player
            if (episode != null && base != null && episode.captionCues.isNotEmpty())
                Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp).then(if (isExpandedV) Modifier.weight(1f).verticalScroll(rememberScrollState()) else Modifier)) {
                    for (cue in episode.captionCues) AVPlayerScreenKtExternalSyntheticLambda68(base, cue, episode).invoke(currentComposer, 0)
                }
        }
    }
    if (showSleepTimerDialog.value) SleepTimerDialog(player) { showSleepTimerDialog.value = false }
}

/** The overflow menu's entries. */
@Composable
private fun AVPlayerMenuItems(vm: AVPlayerVM, showMenu: MutableState<Boolean>, showSleepTimerDialog: MutableState<Boolean>) {
    // The label is chosen when the menu opens: a running timer shows the plain sleep timer label.
    val sleepLabel = remember { if (!SleepManager.isSleepTimerActive()) R.string.set_sleeptimer_label else R.string.sleep_timer_label }
    DropdownMenuItem(text = { Text(stringResource(sleepLabel)) }, onClick = remember { AVPlayerScreenKtExternalSyntheticLambda119(showSleepTimerDialog, showMenu) })
    val episode = vm.curEpisode
    if (episode != null) DropdownMenuItem(text = { Text(stringResource(R.string.open_in_browser_label)) }, onClick = {
        val target = episode.link?.takeIf { it.isNotBlank() } ?: episode.getLinkOrFeedlink()
        if (target != null) openInSystemDefault(target)
        showMenu.value = false
    })
}
