/*
 * Adds the player's overflow menu entries to a column: audio tracks, append chapter, share,
 * website and refresh display. Each click handler is a remembered function object given
 * menuAvPlayer and, for dialog entries, that dialog's flag, so these MutableState holders are
 * shared with the caller.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.compose.ComposablesLambda56

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

@Composable
fun ColumnScope.AVPlayerMenuItems(
    vm: AVPlayerVM,
    curEpisode: Episode,
    curPlayer: MutableState<MediaPlayerBase?>,
    showAudioTrackDialog: MutableState<Boolean>,
    menuAvPlayer: MutableState<Boolean>,
    showAppendChapterDialog: MutableState<Boolean>,
    showShareDialog: MutableState<Boolean>,
) {
    // A null player or a missing track list counts as zero tracks, which hides the entry.
    val allAudioTrackNum = curPlayer.value?.audioTracks?.size ?: 0
    // Track selection is only offered when there is more than one audio track
    if (allAudioTrackNum > 1)
        DropdownMenuItem(text = { Text("Audio tracks") },
            onClick = remember(vm) { AVPlayerScreenLambda112(vm, showAudioTrackDialog, menuAvPlayer) })
    DropdownMenuItem(text = { Text(stringResource(R.string.toggle_append_chapter_button)) },
        onClick = remember(vm) { AVPlayerScreenLambda113(vm, showAppendChapterDialog, menuAvPlayer) })
    DropdownMenuItem(text = { Text("Share to *") },
        onClick = remember(vm) { AVPlayerScreenLambda114(vm, showShareDialog, menuAvPlayer) })
    DropdownMenuItem(text = { Text(stringResource(R.string.website_label)) },
        onClick = remember(curEpisode) { AVPlayerScreenLambda115(curEpisode, menuAvPlayer) })
    DropdownMenuItem(text = { Text("Refresh display") },
        onClick = remember { ComposablesLambda56(menuAvPlayer, 1) })
}
