/*
 * Renders the hosted current-episode player in one of two shapes, chosen on each call by the
 * expanded flag. The collapsed form hands the episode and live player state to
 * ArchiveCollapsedPlayer with play, open and collapse callbacks. The expanded form stacks player
 * choices, an optional toolbar, caller content, an artwork-and-text row, a progress display and
 * the transport controls. State objects are read at composition or click time, so what is shown
 * and which action a click takes follow the current player status. PlaybackController carries all
 * playback commands, and PlayerControlsState carries the open, collapse and lyrics changes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.storage.database.getLibraryKind
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.utils.durationStringAdapt

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

/** Content of the current-item player: the collapsed mini player, or the expanded panel when expanded. */
class CurrentItemPlayerContent(private val index: Int, private val episode: Episode, private val controlsState: PlayerControlsState,
                               private val mediaPlayer: MutableState<MediaPlayerBase?>,
                               private val playerStatus: State<PlayerStatusSimple>,
                               private val isBuffering: State<Boolean>,
                               private val isFailed: State<Boolean>,
                               private val onOpenPlayer: (() -> Unit)?,
                               private val trailingContent: (@Composable () -> Unit)?,
                               private val compact: Boolean,
                               private val isListening: Boolean
) {
    /**
     * The operator lets an instance be called like a composable. It yields either the collapsed or
     * the expanded layout, never both.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, expanded: Boolean) {
        if (!expanded) {
            // The play callback is remembered against the State holders rather than their values.
            // Reading .value inside the lambda means a click always sees the current status and
            // player, not the values from when it was composed.
            ArchiveCollapsedPlayer(episode, mediaPlayer.value, playerStatus.value == PlayerStatusSimple.PLAYING, isBuffering.value, isFailed.value,
                playAction = remember(playerStatus, mediaPlayer, episode, index) {
                    {
                        val status = playerStatus.value
                        val player = mediaPlayer.value
                        // Pause wins if either the simple status says PLAYING or the player itself
                        // reports real playback. With no player at all, the else branch does
                        // nothing.
                        if (status == PlayerStatusSimple.PLAYING || player?.isReallyPlaying() == true)
                            PlaybackController.pause(PlaybackIntent.BUTTON)
                        else
                            player?.let { PlaybackController.play(PlaybackIntent.BUTTON) }
                    }
                },
                openAction = onOpenPlayer ?: remember(controlsState) { { controlsState.openHostedPlayer() } },
                collapseAction = remember(controlsState) { { controlsState.collapseHostedPlayer() } })
            // The early return keeps the expanded panel from also being composed while collapsed.
            return
        }

        // Compact mode tightens both the outer padding (8 vs 12 dp) and the gaps between rows (4
        // vs 8 dp).
        Column(
            modifier = Modifier
                .padding(if (compact) 8.dp else 12.dp),
            verticalArrangement = Arrangement.spacedBy(if (compact) 4.dp else 8.dp)
        ) {
            ArchivePlayerChoices()
            // The toolbar appears only in the full, non-listening layout. Its lyrics toggle flips
            // controlsState.lyricsExpanded in place.
            if (!compact && !isListening) {
                ListeningPlayerToolbar(index = index, onToggleLyrics = remember(controlsState) { { controlsState.lyricsExpanded = !controlsState.lyricsExpanded } })
            }
            // Caller-supplied content sits between the toolbar and the episode row. When it is
            // null, nothing is added.
            trailingContent?.invoke()
            val openPlayerLabel = stringResource(R.string.archive_open_player)
            // The info block takes the remaining width through weight 1f, leaving room for the
            // play button that only compact mode adds. A 48 dp minimum height keeps the clickable
            // area usable.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The artwork and text block open the full player when an open action is given.
                Row(
                    Modifier
                        .weight(1f)
                        .heightIn(min = 48.dp)
                        .then(onOpenPlayer?.let { Modifier.clickable(onClickLabel = openPlayerLabel, role = Role.Button, onClick = it) } ?: Modifier),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Compact mode wins over listening, so a compact listening view still gets 40
                    // dp. Only the non-compact listening view uses 80 dp.
                    val artSize = when { compact -> 40.dp; isListening -> 80.dp; else -> 56.dp }
                    ArchiveArtwork(episode, Modifier.size(artSize))
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(
                            text = episode.title ?: stringResource(R.string.archive_no_title),
                            style = if (compact) MaterialTheme.typography.titleSmall else MaterialTheme.typography.titleMedium,
                            maxLines = if (compact) 1 else 3,
                            overflow = TextOverflow.Ellipsis
                        )
                        // Artist (or album artist) only for the listening view or music episodes,
                        // otherwise the feed title, then the parent title.
                        val artist = episode.artist.ifBlank { episode.albumArtist }
                            .takeIf { it.isNotBlank() && (isListening || getLibraryKind(episode) == "music") }
                            ?: episode.feed?.title?.takeIf { it.isNotBlank() }
                            ?: episode.parentTitle?.takeIf { it.isNotBlank() }
                        // The artist line is dropped only when every candidate in the chain above
                        // is null or blank.
                        if (artist != null)
                            Text(artist, style = MaterialTheme.typography.bodySmall, color = getOnPlaybackPanelColor().copy(alpha = 0.85f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        if (isListening && episode.album.isNotBlank())
                            Text(episode.album, style = MaterialTheme.typography.bodySmall, color = getOnPlaybackPanelColor().copy(alpha = 0.85f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        // The status line is never shown in compact mode. The listening view shows
                        // it only for failure or buffering, so normal playing or paused states
                        // stay hidden there.
                        if (!compact && (!isListening || isFailed.value || isBuffering.value))
                            // Precedence is failed, then buffering, then playing, else paused. A
                            // failed episode that is also buffering therefore shows the failure
                            // text.
                            Text(
                                stringResource(if (isFailed.value) R.string.archive_playback_failed else if (isBuffering.value) R.string.archive_buffering else if (playerStatus.value == PlayerStatusSimple.PLAYING) R.string.archive_playing else R.string.archive_paused),
                                style = MaterialTheme.typography.labelMedium
                            )
                    }
                }
                // The compact play button always issues play, even if already playing, and then
                // collapses the hosted player in the same click.
                if (compact) IconButton(onClick = remember(controlsState) { { PlaybackController.play(PlaybackIntent.BUTTON); controlsState.collapseHostedPlayer() } }, modifier = Modifier.size(48.dp)) {
                    Icon(Icons.Filled.PlayArrow, contentDescription = stringResource(R.string.archive_play))
                }
            }

            // Compact: position / duration labels over a thin progress line; otherwise the full seek bar.
            if (compact) {
                // The position is read once per composition, and both the label and the progress
                // bar use it.
                val position = playbackPosition(mediaPlayer.value)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(durationStringAdapt(position), style = MaterialTheme.typography.labelSmall)
                    Text(durationStringAdapt(episode.duration), style = MaterialTheme.typography.labelSmall)
                }
                // Progress is position divided by episode.duration, and both must be in the same
                // unit. For example, 50000 over 200000 gives 0.25. A zero or negative duration
                // yields 0 instead of dividing by zero.
                LinearProgressIndicator(
                    progress = remember(position, episode) { { if (episode.duration > 0) position.toFloat() / episode.duration else 0f } },
                    modifier = Modifier.fillMaxWidth().height(2.dp),
                    color = getPlaybackControlColor(),
                    trackColor = getOnPlaybackPanelColor().copy(alpha = 0.25f)
                )
            } else {
                // The non-compact layout shows the full seek bar instead of the labels and thin
                // line.
                ArchiveSeekBar(index, true)
            }

            // The transport row always closes the panel, with its second argument being the
            // inverse of compact.
            CurrentItemTransport(index, !compact)
        }
    }
}
