/*
 * Builds the Compose pieces of the archive player screen: a segmented row that picks one of two
 * players, plus small fixed icons and labels for buttons and menus. The segment row collects each
 * player's flow, then that player's episode and status flows, and turns them into a number, a
 * title and a status line. Tapping a segment writes its index to actPlayerId, and comparing
 * against that value decides which segment is drawn as selected. The skip pieces read rewindSecs,
 * fastForwardSecs and skipforwardSpeed during composition, so their text shows whatever those
 * values hold when the piece is composed.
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

// One segment per archive player, showing its current episode and playback status.
@Composable
internal fun SingleChoiceSegmentedButtonRowScope.ArchivePlayerSegments() {
    // Exactly two segments are drawn, indexed 0 and 1, and each index is used both to look up
    // theatres and as the value stored in actPlayerId.
    repeat(2) { i ->
        val mPlayer by theatres[i].mPlayerFlow.collectAsStateWithLifecycle()
        // When no player is present, a remembered state holding null stands in. Both branches then
        // expose .value, so the label code below reads the episode the same way either way.
        val episodeState = mPlayer?.curMediaFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf<Episode?>(null) }
        // Without a player the status falls back to OTHER, which the status text below shows as
        // paused unless the episode is null.
        val statusState = mPlayer?.statusSimpleFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(PlayerStatusSimple.OTHER) }
        // itemShape(i, 2) gives segment 0 the start-rounded shape and segment 1 the end-rounded
        // shape of a two-item row.
        SegmentedButton(
            selected = actPlayerId == i,
            onClick = remember(i) { { actPlayerId = i } },
            shape = SegmentedButtonDefaults.itemShape(i, 2),
            icon = {},
            label = {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The index is shifted to a 1-based number for display, so index 0 is shown as
                    // player 1.
                    Text(text = stringResource(R.string.archive_player_number, i + 1), style = MaterialTheme.typography.labelLarge)
                    val title = episodeState.value?.title ?: stringResource(R.string.archive_choose_episode)
                    // The title is capped at one line with an ellipsis, so a long episode title
                    // cannot grow the segment's height.
                    Text(text = title, style = MaterialTheme.typography.bodySmall, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    Text(
                        text = stringResource(
                            when {
                                // The empty check comes first, so a player with no episode reads
                                // as empty even if its status is PLAYING. With an episode, PLAYING
                                // gives the playing text, and any other status, OTHER included,
                                // gives paused.
                                episodeState.value == null -> R.string.archive_player_empty
                                statusState.value == PlayerStatusSimple.PLAYING -> R.string.archive_playing
                                else -> R.string.archive_paused
                            }
                        ),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        )
    }
}

/**
 * These parameterless icons and texts carry no state and only resolve a resource, so callers can
 * pass them directly as button or menu content.
 */
@Composable
internal fun NextIcon() {
    Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_skip_48dp), contentDescription = stringResource(R.string.archive_next))
}

/**
 * The RowScope receiver lets this be called from row-scoped content slots, such as a Material
 * button's content lambda.
 */
@Composable
internal fun RowScope.RetryText() {
    Text(text = stringResource(R.string.archive_retry))
}

@Composable
internal fun SleepTimerIcon() {
    Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_sleep), contentDescription = stringResource(R.string.sleep_timer_label))
}

@Composable
internal fun BookmarkIcon() {
    Icon(imageVector = ImageVector.vectorResource(R.drawable.archive_bookmark), contentDescription = stringResource(R.string.archive_bookmark))
}

@Composable
internal fun RowScope.AddNoteText() {
    Text(text = stringResource(R.string.archive_add_note))
}

@Composable
internal fun RowScope.CancelText() {
    Text(text = stringResource(R.string.cancel_label))
}

@Composable
internal fun RowScope.FinishRecordingText() {
    Text(text = stringResource(R.string.archive_finish_recording))
}

@Composable
internal fun MoreIcon() {
    Icon(imageVector = Icons.Default.MoreVert, contentDescription = stringResource(R.string.archive_more))
}

@Composable
internal fun RecordClipText() {
    Text(text = stringResource(R.string.archive_record_clip))
}

@Composable
internal fun VolumeAdaptationText() {
    Text(text = stringResource(R.string.volume_adaptation))
}

@Composable
internal fun SkipSpeedText() {
    // The speed is turned into text with toString and passed as the format argument, so the label
    // shows the value skipforwardSpeed holds when this is composed.
    Text(text = stringResource(R.string.archive_skip_speed, skipforwardSpeed.toString()))
}

@Composable
internal fun RowScope.NextText() {
    Text(text = stringResource(R.string.archive_next))
}

@Composable
internal fun RowScope.ListeningQueueText() {
    Text(text = stringResource(R.string.listening_queue))
}

@Composable
internal fun RowScope.EpisodeDetailsText() {
    Text(text = stringResource(R.string.archive_episode_details))
}

@Composable
internal fun RowScope.AddNoteTextAlt() {
    Text(text = stringResource(R.string.archive_add_note))
}

@Composable
internal fun RowScope.AllNotesClipsText() {
    Text(text = stringResource(R.string.archive_all_notes_clips))
}

/**
 * The icon's content description gets rewindSecs as a format argument, so screen readers hear the
 * step size, while the number under the icon shows the same value.
 */
@Composable
internal fun RewindColumn() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_fast_rewind), contentDescription = stringResource(R.string.archive_rewind, rewindSecs), modifier = Modifier.size(24.dp))
        Text(text = rewindSecs.toString(), style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
internal fun FastForwardColumn() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_fast_forward), contentDescription = stringResource(R.string.archive_forward, fastForwardSecs), modifier = Modifier.size(24.dp))
        Text(text = fastForwardSecs.toString(), style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Same layout as FastForwardColumn, but with a 28dp icon and labelMedium text in place of 24dp and
 * labelSmall, for larger control placements.
 */
@Composable
internal fun FastForwardColumnLarge() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_fast_forward), contentDescription = stringResource(R.string.archive_forward, fastForwardSecs), modifier = Modifier.size(28.dp))
        Text(text = fastForwardSecs.toString(), style = MaterialTheme.typography.labelMedium)
    }
}

/**
 * Mirrors RewindColumn at the larger 28dp icon size and labelMedium text.
 */
@Composable
internal fun RewindColumnLarge() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_fast_rewind), contentDescription = stringResource(R.string.archive_rewind, rewindSecs), modifier = Modifier.size(28.dp))
        Text(text = rewindSecs.toString(), style = MaterialTheme.typography.labelMedium)
    }
}
