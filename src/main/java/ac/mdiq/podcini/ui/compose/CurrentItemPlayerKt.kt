/*
 * Renders the player panel for one slot of `theatres`, chosen by index, showing that slot's
 * current episode in either a collapsed or an expanded form. Each composable collects the slot's
 * player flow, then that player's media, status, loading and error flows, and falls back to
 * remembered defaults while no player is set. `CurrentItemPlayer` switches on `controls.expanded`.
 * The expanded branch stacks the choices, toolbar, optional caller content, episode info row, seek
 * bar and `CurrentItemTransport`. The transport collects the same flows itself and picks a stacked
 * or single-row layout from the width available.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.fastForwardSecs
import ac.mdiq.podcini.storage.database.rewindSecs
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import studio.beldavan.podcini.R

/**
 * Draws the compact panel used while the controls are not expanded. `collapsedPlayerContent`
 * builds the body from the position, the episode and the click callback. Unlike the expanded
 * panel, this surface is padded but not stretched to full width.
 */
@Composable
fun ArchiveCollapsedPlayer(
    episode: Episode,
    position: Int,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        shape = MaterialTheme.shapes.large,
        color = getPlaybackPanelColor(),
        contentColor = getOnPlaybackPanelColor(),
        content = collapsedPlayerContent(position, episode, onClick)
    )
}
/**
 * `index` must be a valid index into `theatres`. Nothing is drawn while that slot has no current
 * episode.
 */
@Composable
fun CurrentItemPlayer(
    index: Int,
    content:@Composable (() -> Unit)? = null,
    onClick: (() -> Unit)? = remember(index) { playerExpandAction(index) },
) {
    // Uses the controls from the composition local when one is provided. Otherwise it falls back
    // to a state remembered here, so the expanded flag then lives only as long as this composable.
    val controls = LocalPlayerControls.current ?: rememberPlayerControlsState()
    val curPlayerState by theatres[index].mPlayerFlow.collectAsStateWithLifecycle()
    // When there is no player for the slot, a remembered null stands in for the media flow. The
    // early return below then skips all drawing.
    val episode by curPlayerState?.curMediaFlow?.collectAsState() ?: remember { mutableStateOf<Episode?>(null) }
    // Returning here ends this composition pass before any panel is emitted. The status, loading
    // and error flows are therefore only collected once an episode exists.
    val episodeValue = episode ?: return
    val playbackStatus by curPlayerState?.statusSimpleFlow?.collectAsState() ?: remember { mutableStateOf(PlayerStatusSimple.OTHER) }
    val playbackLoading by curPlayerState?.loadingFlow?.collectAsState() ?: remember { mutableStateOf(false) }
    val playbackError by curPlayerState?.playbackErrorFlow?.collectAsState() ?: remember { mutableStateOf(false) }

    if (!controls.expanded) {
        ArchiveCollapsedPlayer(
            episode = episodeValue,
            position = playbackPosition(curPlayerState),
            onClick = remember(controls) {
                // Remembered against the controls object, so the collapsed panel keeps the same
                // callback across recompositions until the controls change.
                collapsePlayerAction(controls)
            }
        )
        return
    }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        shape = MaterialTheme.shapes.extraLarge,
        color = getPlaybackPanelColor(),
        contentColor = getOnPlaybackPanelColor(),
        content = {
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                ArchivePlayerChoices()
                val collapseCallback = remember(controls) {
                    // Keyed on `controls` for the same reason as the collapsed callback: the
                    // toolbar receives a stable lambda unless a different controls state is
                    // supplied.
                    sheetAction(controls)
                }
                ListeningPlayerToolbar(index = index, collapseCallback = collapseCallback)
                // Caller content sits between the toolbar and the info row. When it is null,
                // nothing is inserted.
                content?.invoke()
                val openPlayerDescription = stringResource(R.string.archive_open_player)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (onClick != null) {
                                // The click label comes from a string resource and the role is
                                // Button, so accessibility services announce the row as an action.
                                Modifier.clickable(
                                    onClickLabel = openPlayerDescription,
                                    role = Role.Button,
                                    onClick = onClick,
                                )
                            } else {
                                Modifier
                            },
                        ),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ArchiveArtwork(episodeValue, modifier = Modifier.size(56.dp))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                            // The title may be null. In that case a placeholder resource is shown,
                            // and titles longer than three lines end with an ellipsis.
                            Text(
                                text = episodeValue.title ?: stringResource(R.string.archive_no_title),
                                style = MaterialTheme.typography.titleMedium,
                                maxLines = 3,
                                overflow = TextOverflow.Ellipsis,
                            )
                            // The source line tries the feed title first, then `parentTitle`, then
                            // the no-source string. For example, an episode with no feed but a
                            // `parentTitle` shows that parent title.
                            Text(
                                text = episodeValue.feed?.title ?: episodeValue.parentTitle ?: stringResource(R.string.archive_no_source),
                                style = MaterialTheme.typography.bodySmall,
                                color = getOnPlaybackPanelColor().copy(alpha = 0.85f),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        // Order sets precedence: error beats loading, and loading beats playing.
                        // For example, loading=true with status PLAYING shows the buffering text.
                        // Any status other than PLAYING reads as paused.
                        Text(
                            text = when {
                                playbackError -> stringResource(R.string.archive_playback_failed)
                                playbackLoading -> stringResource(R.string.archive_buffering)
                                playbackStatus == PlayerStatusSimple.PLAYING -> stringResource(R.string.archive_playing)
                                else -> stringResource(R.string.archive_paused)
                            },
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
                // The seek bar and transport take only the index and read the slot's flows on
                // their own.
                ArchiveSeekBar(index, true)
                CurrentItemTransport(index)
            }
        },
    )
}
/**
 * Collects the flows independently of `CurrentItemPlayer`, so this composable also works
 * standalone. Unlike that function, it still draws while the episode is null, with its buttons
 * disabled.
 */
@Composable
fun CurrentItemTransport(index: Int) {
    val curPlayerState by theatres[index].mPlayerFlow.collectAsStateWithLifecycle()
    val episode by curPlayerState?.curMediaFlow?.collectAsState() ?: remember { mutableStateOf<Episode?>(null) }
    val playbackStatus by curPlayerState?.statusSimpleFlow?.collectAsState() ?: remember { mutableStateOf(PlayerStatusSimple.OTHER) }
    val playbackLoading by curPlayerState?.loadingFlow?.collectAsState() ?: remember { mutableStateOf(false) }
    val playbackError by curPlayerState?.playbackErrorFlow?.collectAsState() ?: remember { mutableStateOf(false) }
    // Only the PLAYING status counts as playing. Every other status, including OTHER from the
    // fallback, shows the play state.
    val isPlaying = playbackStatus == PlayerStatusSimple.PLAYING

    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Width decides the layout. At 320dp the controls stack into two rows, while at 400dp they
        // share one row with a divider.
        val showFullControls = maxWidth >= 352.dp
        // The buttons are defined once as a RowScope lambda so both layouts place exactly the same
        // controls.
        val transportControls: @Composable RowScope.() -> Unit = {
            SeekButton(
                isForward = false,
                enabled = episode != null,
                onClick = remember(curPlayerState) {
                    // Remembered per player state, so the handler is rebuilt when the slot's
                    // player changes.
                    rewindAction(curPlayerState)
                }
            )
            FilledIconButton(
                onClick = remember(isPlaying, curPlayerState, episode, index) {
                    // Keyed on the playing flag, player, episode and index so the handler always
                    // reflects the current state. The button is disabled while there is no episode
                    // or while loading, and its disabled colors are left Unspecified.
                    mainPlayAction(isPlaying, curPlayerState, episode, index)
                },
                modifier = Modifier.size(56.dp),
                enabled = episode != null && !playbackLoading,
                shape = MaterialTheme.shapes.extraLarge,
                colors = IconButtonDefaults.filledIconButtonColors().copy(
                    containerColor = getPlaybackControlColor(),
                    contentColor = getOnPlaybackControlColor(),
                    disabledContainerColor = Color.Unspecified,
                    disabledContentColor = Color.Unspecified,
                ),
            ) { playPauseIcon(isPlaying = isPlaying, error = playbackError) }
            SeekButton(
                isForward = true,
                enabled = episode != null,
                onClick = remember(curPlayerState) {
                    fastForwardAction(curPlayerState)
                }
            )
            IconButton(
                onClick = remember(curPlayerState) {
                    // Rebuilt only when the player state changes. Like the seek buttons, it is
                    // enabled whenever an episode is present.
                    togglePlayAction(curPlayerState)
                },
                modifier = Modifier.size(48.dp),
                enabled = episode != null,
                content = {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = null
                    )
                }
            )
        }

        // Narrow widths stack the transport row above the listening mode controls
        if (!showFullControls) {
            // Narrow layout: the transport buttons are spread evenly across the full width, and
            // the listening mode controls sit right-aligned on a row below.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                    content = transportControls
                )
                Row(
                    horizontalArrangement = Arrangement.End,
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    ListeningModeControls(index = index)
                }
            }
        }  else {
            // Wide layout: the transport buttons take the remaining weight with space between
            // them. A translucent divider separates them from the listening mode controls at the
            // end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    content = transportControls
                )
                VerticalDivider(
                    modifier = Modifier.height(32.dp),
                    color = getOnPlaybackPanelColor().copy(alpha = 0.3f),
                )
                ListeningModeControls(index = index)
            }
        }
    }
}

@Composable
fun SeekButton(isForward: Boolean, enabled: Boolean, onClick: () -> Unit) {
    // The configured seek length is built into the drawable name. If `fastForwardSecs` were 30,
    // the forward icon is looked up as "fast_forward_30" through `getDrawableRes`, and rewind
    // follows the same pattern with `rewindSecs`.
    val iconSize = if (isForward) fastForwardSecs else rewindSecs
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(48.dp),
        enabled = enabled,
        content = {
            Icon(
                imageVector = if (isForward) ImageVector.vectorResource(getDrawableRes("fast_forward_$iconSize"))
                else ImageVector.vectorResource(getDrawableRes("rewind_$iconSize")),
                contentDescription = if (isForward) stringResource((R.string.fast_forward_label)) else stringResource((R.string.rewind_label)),
            )
        }
    )
}
