/*
 * Renders the player panel for the current episode, choosing between a collapsed summary and an
 * expanded column from the flag passed to Content. When collapsed, it shows only
 * ArchiveCollapsedPlayer with the current position. When expanded, it stacks the player choices, a
 * toolbar, optional caller content, an episode header, a progress area and the transport controls
 * for the same index. The compact flag scales padding, spacing, artwork size, text style and line
 * limits throughout, and it picks the progress area. All State parameters are read during
 * composition, so changes in failure, buffering, status or player recompose the panel.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.utils.durationStringAdapt
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class CurrentItemPlayerPanel(
    private val episode: Episode,
    private val controls: PlayerControlsState,
    private val compact: Boolean,
    private val playerState: MutableState<MediaPlayerBase?>,
    private val index: Int,
    private val extraContent: (@Composable () -> Unit)?,
    private val onOpenPlayer: (() -> Unit)?,
    private val playbackFailed: State<Boolean>,
    private val buffering: State<Boolean>,
    private val playerStatus: State<PlayerStatusSimple?>,
) {
    @Composable
    fun AnimatedContentScope.Content(expanded: Boolean) {
        // The early return means nothing in the expanded column is composed while collapsed. Both
        // this summary and the toolbar toggle through the same controls object.
        if (!expanded) {
            ArchiveCollapsedPlayer(
                episode = episode,
                position = playerState.value.playbackPosition(),
                onToggle = { toggle(controls) },
            )
            return
        }
        Column(modifier = Modifier.padding(if (compact) 8.dp else 12.dp), verticalArrangement = Arrangement.spacedBy(if (compact) 4.dp else 8.dp)) {
            ArchivePlayerChoices()
            // The toolbar's open action calls toggle(controls), not the constructor's
            // onOpenPlayer. That callback only drives the header row below.
            ListeningPlayerToolbar(index = index, onOpenPlayer = { toggle(controls) })
            extraContent?.invoke()
            val openPlayer = stringResource(R.string.archive_open_player)
            // The header is clickable only when onOpenPlayer is non-null, and it carries the
            // Button role and the open-player label for accessibility. Otherwise an empty Modifier
            // is chained and the row takes no clicks.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (onOpenPlayer != null) Modifier.clickable(role = Role.Button, onClickLabel = openPlayer, onClick = onOpenPlayer) else Modifier),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ArchiveArtwork(episode, Modifier.size(if (compact) 40.dp else 56.dp))
                // weight(1f) gives the text column the width left after the artwork, so long
                // titles ellipsize instead of pushing the artwork out.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = episode.title ?: stringResource(R.string.archive_no_title),
                        style = if (compact) MaterialTheme.typography.titleSmall else MaterialTheme.typography.titleMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (compact) 2 else 3,
                    )
                    // The source line uses the feed title first, then parentTitle, then a
                    // placeholder string.
                    Text(
                        text = episode.feed?.title ?: episode.parentTitle ?: stringResource(R.string.archive_no_source),
                        style = MaterialTheme.typography.bodySmall,
                        color = onPlaybackPanelColor.copy(alpha = 0.85f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The status line appears only in the non-compact layout.
                    if (!compact) Text(
                        text = stringResource(
                            when {
                                // The order of the branches sets priority. A failure hides
                                // buffering, and buffering hides playing. For example, if
                                // buffering is true and the status is PLAYING, the line reads
                                // buffering. Any status other than PLAYING, null included, reads
                                // paused.
                                playbackFailed.value -> R.string.archive_playback_failed
                                buffering.value -> R.string.archive_buffering
                                playerStatus.value == PlayerStatusSimple.PLAYING -> R.string.archive_playing
                                else -> R.string.archive_paused
                            }
                        ),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
            if (compact) {
                // The position is read once and shared by the elapsed label and the bar, so both
                // show the same value in one composition.
                val position = playerState.value.playbackPosition()
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                    Text(durationStringAdapt(position), style = MaterialTheme.typography.labelSmall)
                    Text(durationStringAdapt(episode.duration), style = MaterialTheme.typography.labelSmall)
                }
                // The progress is given as a lambda, so the indicator computes the value from
                // position and episode when it draws.
                LinearProgressIndicator(
                    progress = { position.progress(episode) },
                    modifier = Modifier.fillMaxWidth().height(2.dp),
                    color = playbackControlColor,
                    trackColor = onPlaybackPanelColor.copy(alpha = 0.25f),
                )
            } else ArchiveSeekBar(index, true)
            // The transport controls end the column in both the compact and the full layout.
            CurrentItemTransport(index)
        }
    }
}
