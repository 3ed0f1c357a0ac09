/*
 * Builds the small Compose pieces of the archive player screen: a two-segment selector for the
 * archive players plus the icons and text labels used on its buttons and menus. The selector reads
 * each player's state from `theatres` through lifecycle-aware flow collection and writes the
 * chosen index to the shared `actPlayerId`, so the rest of the screen follows whichever player is
 * active. Most other functions only resolve a string or drawable resource. The rewind,
 * fast-forward and skip-speed pieces read the stored `rewindSecs`, `fastForwardSecs` and
 * `skipforwardSpeed` values each time they compose.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.fastForwardSecs
import ac.mdiq.podcini.storage.database.rewindSecs
import ac.mdiq.podcini.storage.database.skipforwardSpeed
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.actPlayerId
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

// One segment per archive player; selecting a segment makes that player the active one
@Composable
fun SingleChoiceSegmentedButtonRowScope.ArchivePlayer() {
    // The range covers exactly two players, matching `count = 2` in the segment shape below, so
    // `theatres` must hold at least two entries.
    for (index in 0..1) {
        // The collected player can be null, which is why the media and status reads below use safe
        // calls and fall back to remembered constant states.
        val player by theatres[index].mPlayerFlow.collectAsStateWithLifecycle()
        // With no player, a remembered null state stands in so the delegated `curMedia` still has a
        // value to read, and the segment shows the "choose episode" prompt.
        val curMedia by player?.curMediaFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf<Episode?>(null) }
        // `OTHER` is the fallback status. When there is no player, `curMedia` is also null, so the
        // status line below shows "empty" rather than "paused".
        val playbackStatus by player?.statusSimpleFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf<PlayerStatusSimple>(PlayerStatusSimple.OTHER) }
        SegmentedButton(
            selected = actPlayerId == index,
            onClick = { actPlayerId = index },
            shape = SegmentedButtonDefaults.itemShape(index = index, count = 2),
            icon = {},
            label = {
                Column {
                    // Player numbers shown to the user start at 1, so index 0 reads as player 1.
                    Text(stringResource(R.string.archive_player_number, index + 1), style = MaterialTheme.typography.labelLarge)
                    // A long episode title is cut to one line with an ellipsis so both segments
                    // keep the same height.
                    Text(curMedia?.title ?: stringResource(R.string.archive_choose_episode), overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodySmall)
                    // Three cases: no media gives "empty", `PLAYING` gives "playing", and every
                    // other status, `OTHER` included, gives "paused".
                    Text(if (curMedia == null) stringResource(R.string.archive_player_empty) else if (playbackStatus == PlayerStatusSimple.PLAYING) stringResource(R.string.archive_playing) else stringResource(R.string.archive_paused), style = MaterialTheme.typography.labelSmall)
                }
            }
        )
    }
}

/**
 * Fixed at 24dp, unlike `SkipNextIcon`, which keeps the drawable's own size.
 */
@Composable
fun ShowPlayerIcon() {
    Icon(imageVector = ImageVector.vectorResource(R.drawable.baseline_arrow_upward_24), contentDescription = stringResource(R.string.listening_show_player), modifier = Modifier.size(24.dp))
}

@Composable
fun SkipNextIcon() {
    Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_skip_48dp), contentDescription = stringResource(R.string.archive_next))
}

/**
 * The `RowScope` receiver only limits where this label can be called; the body does not use the
 * scope.
 */
@Composable
fun RowScope.RetryLabel() {
    Text(stringResource(R.string.archive_retry))
}

/**
 * Larger variant of `FastRewindIcon`, with a 28dp icon and a `labelMedium` number instead of 24dp
 * and `labelSmall`.
 */
@Composable
fun FastRewindIconLarge() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The same `rewindSecs` value fills the accessibility description and the number drawn
        // under the icon, so both always agree.
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_fast_rewind), contentDescription = stringResource(R.string.archive_rewind, rewindSecs), modifier = Modifier.size(28.dp))
        Text(rewindSecs.toString(), style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
fun FastForwardIconLarge() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Mirrors the rewind variant; the step shown comes from `fastForwardSecs` at composition
        // time.
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_fast_forward), contentDescription = stringResource(R.string.archive_forward, fastForwardSecs), modifier = Modifier.size(28.dp))
        Text(fastForwardSecs.toString(), style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
fun SleepTimerIcon() {
    Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_sleep), contentDescription = stringResource(R.string.sleep_timer_label))
}

@Composable
fun BookmarkIcon() {
    Icon(imageVector = ImageVector.vectorResource(R.drawable.archive_bookmark), contentDescription = stringResource(R.string.archive_bookmark))
}

@Composable
fun RowScope.AddNoteLabel() {
    Text(stringResource(R.string.archive_add_note))
}

@Composable
fun RowScope.CancelLabel() {
    Text(stringResource(R.string.cancel_label))
}

@Composable
fun RowScope.FinishRecordingLabel() {
    Text(stringResource(R.string.archive_finish_recording))
}

@Composable
fun MoreIcon() {
    // The only icon here taken from the Material icon set rather than an app drawable.
    Icon(imageVector = Icons.Default.MoreVert, contentDescription = stringResource(R.string.archive_more))
}

@Composable
fun RecordClipLabel() {
    Text(stringResource(R.string.archive_record_clip))
}

@Composable
fun VolumeAdaptationLabel() {
    Text(stringResource(R.string.volume_adaptation))
}

@Composable
fun SkipSpeedLabel() {
    // The speed is turned into text before it is passed as the format argument, so its printed
    // form is Kotlin's default `toString` of the stored value.
    Text(stringResource(R.string.archive_skip_speed, skipforwardSpeed.toString()))
}

@Composable
fun RowScope.NextLabel() {
    Text(stringResource(R.string.archive_next))
}

@Composable
fun RowScope.QueueLabel() {
    Text(stringResource(R.string.listening_queue))
}

@Composable
fun RowScope.EpisodeDetailsLabel() {
    Text(stringResource(R.string.archive_episode_details))
}

@Composable
fun RowScope.AllNotesClipsLabel() {
    Text(stringResource(R.string.archive_all_notes_clips))
}

@Composable
fun FastRewindIcon() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Compact version for tighter layouts; its resources and stored value are the same as the
        // large variant.
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_fast_rewind), contentDescription = stringResource(R.string.archive_rewind, rewindSecs), modifier = Modifier.size(24.dp))
        Text(rewindSecs.toString(), style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
fun FastForwardIcon() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Same layout as `FastRewindIcon`, using the fast-forward drawable and `fastForwardSecs`.
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_fast_forward), contentDescription = stringResource(R.string.archive_forward, fastForwardSecs), modifier = Modifier.size(24.dp))
        Text(fastForwardSecs.toString(), style = MaterialTheme.typography.labelSmall)
    }
}
