/*
 * The small pieces the player panel (CurrentItemPlayer) and the full player stand on: the row
 * that chooses between the two archive players (ArchivePlayerChoices, whose segments ArchivePlayer
 * draws), the seek bar of one player (ArchiveSeekBar: its position follows the player while it
 * plays, and dragging seeks once the thumb is let go), the start of playback of an episode in a
 * player (startArchivePlayback), the position a panel shows, and the player-controls state used
 * where no screen provides one (defaultPlayerControls, kept in the "player_controls" preferences).
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.utils.durationStringAdapt
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay

/** The two archive players as one segmented row; a tap makes that player the active one. */
@Composable
fun ArchivePlayerChoices() {
    SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) { ArchivePlayer() }
}

/** The position a panel shows for [this] player: the live one, or the episode's saved one. */
fun MediaPlayerBase?.playbackPosition(): Int = this?.displayPosition() ?: 0

/**
 * Plays [episode] in the player at [playerIndex]: resumed when [player] has it loaded already,
 * else loaded (streamed when not downloaded) and started from its saved position.
 */
fun startArchivePlayback(playerIndex: Int, player: MediaPlayerBase?, episode: Episode) {
    if (player != null && player.curMediaFlow.value?.id == episode.id && player.isPaused()) {
        player.play()
        return
    }
    val starter = PlaybackStarter(episode, null)
    starter.shouldStreamThisTime()
    starter.start(playerIndex)
}

/** The controls state of a composition that has none provided. */
fun defaultPlayerControls(): PlayerControlsState =
    PlayerControlsState(PodciniApp.getAppContext().getSharedPreferences("player_controls", 0))

/**
 * Seek bar of the player at [playerIndex], with the position and the duration under it. While the
 * player plays the position is read again each second.
 */
@Composable
fun ArchiveSeekBar(playerIndex: Int, enabled: Boolean) {
    val player by theatres[playerIndex].mPlayerFlow.collectAsStateWithLifecycle()
    val media by player?.curMediaFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf<Episode?>(null) }
    val status by player?.statusSimpleFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(PlayerStatusSimple.OTHER) }
    var position by remember { mutableStateOf(player.playbackPosition()) }
    var dragging by remember { mutableStateOf(false) }
    val dragValue = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(player, media?.id, status) {
        position = player.playbackPosition()
        while (status == PlayerStatusSimple.PLAYING) {
            delay(1000)
            if (!dragging) position = player.playbackPosition()
        }
    }
    val duration = (player?.getDuration()?.takeIf { it > 0 } ?: media?.duration ?: 0).coerceAtLeast(0)
    Column(Modifier.fillMaxWidth()) {
        Slider(
            value = if (dragging) dragValue.floatValue else if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f,
            onValueChange = { dragging = true; dragValue.floatValue = it },
            onValueChangeFinished = {
                val to = (dragValue.floatValue * duration).toInt()
                player?.seekTo(to)
                position = to
                dragging = false
            },
            enabled = enabled && duration > 0 && player != null,
            modifier = Modifier.fillMaxWidth())
        Row(Modifier.fillMaxWidth()) {
            Text(durationStringAdapt(position), style = MaterialTheme.typography.labelSmall, modifier = Modifier.weight(1f))
            Text(durationStringAdapt(duration), style = MaterialTheme.typography.labelSmall)
        }
    }
}
