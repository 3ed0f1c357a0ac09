/*
 * Draws a row of four playback controls from the state passed to the constructor: two seek
 * buttons, a filled 56 dp play/pause button and a 48 dp restart button. Every control is enabled
 * only while episodeState holds an episode. Content reads the State values during composition, so
 * the row recomposes when they change. Each click handler gets the MutableState itself rather than
 * its value, so it sees whatever player the state holds when the click happens.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Replay30
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class CurrentItemTransportRow(
    private val seekState: MutableState<MediaPlayerBase?>,
    private val showLabel: Boolean,
    private val episodeState: State<Episode?>,
    private val seekStep: Int,
    private val isBusy: State<Boolean>,
    private val playbackStatus: State<PlayerStatusSimple?>,
) {
    @Composable
    fun RowScope.Content() {
        // This button passes -1 to seekDelta and the one after play/pause passes 1. Both ignore
        // isBusy.
        SeekButton(backward = true, enabled = episodeState.value != null, onSeek = { seekDelta(-1, seekState) })
        // Only play/pause also waits on isBusy. For example, with an episode loaded and isBusy
        // true, the seek and restart buttons stay enabled while play/pause is disabled.
        val enabled = episodeState.value != null && !isBusy.value
        // The seekStep passed to the constructor is used only by this click handler.
        FilledIconButton(
            onClick = { playPause(showLabel, seekState, episodeState, seekStep) },
            modifier = Modifier.size(56.dp),
            enabled = enabled,
            shape = MaterialTheme.shapes.extraLarge,
            colors = IconButtonDefaults.filledIconButtonColors(
                containerColor = playbackControlColor,
                contentColor = onPlaybackControlColor,
            ),
            content = { PlayPauseIcon(showLabel, playbackStatus) },
        )
        SeekButton(backward = false, enabled = episodeState.value != null, onSeek = { seekDelta(1, seekState) })
        IconButton(
            onClick = { restartMedia(seekState) },
            modifier = Modifier.size(48.dp),
            enabled = episodeState.value != null,
            content = { Icon(Icons.Rounded.Replay30, stringResource(R.string.player_restart_label)) },
        )
    }
}
