/*
 * Draws the playback panel for one entry of theatres, chosen by index. CurrentItemPlayer collects
 * that player's state flow and, through it, the current media, status, loading and error flows,
 * and it draws nothing until media is present. A shared or locally remembered controls state
 * chooses between the one-line ArchiveCollapsedPlayer and the full panel, and each view switches
 * to the other through updateExpanded. The full panel stacks the toolbar, optional caller content,
 * an artwork and status row, a seek bar and CurrentItemTransport. CurrentItemTransport collects
 * the same flows again by itself and sends button presses back to the player.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.fastForwardSecs
import ac.mdiq.podcini.storage.database.rewindSecs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.utils.durationStringAdapt
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.setActPlayerId
import ac.mdiq.podcini.ui.screens.setPsState

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Playback panel for the current item of the given player.
 *
 * Shows nothing while no item is loaded, and a compact [ArchiveCollapsedPlayer]
 * while the player controls are collapsed.
 */
@Composable
fun CurrentItemPlayer(
    playerIndex: Int = 0,
    content: (@Composable () -> Unit)? = null,
    onOpen: (() -> Unit)? = { setActPlayerId(playerIndex); setPsState(PSState.Expanded) },
) {
    // Controls provided through LocalPlayerControls are used first, so composables under the same
    // provider share one expanded flag; without a provider the flag belongs only to this
    // composition.
    val controls = LocalPlayerControls.current ?: rememberPlayerControlsState()
    // The outer flow may hold no player; each inner flow below then falls back to a remembered
    // constant, so a missing player is treated like an idle one.
    val playerState = theatres[playerIndex].mPlayerFlow.collectAsStateWithLifecycle()
    val curMedia = playerState.value?.curMediaFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(null) }
    val item = curMedia.value
    // Returns before the status, loading and error flows are collected, so nothing is drawn or
    // observed until media is present. Because the media fallback is a null state, a non-null item
    // here also means the player state itself was non-null.
    if (item == null) return
    val playbackStatus = playerState.value?.statusSimpleFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(PlayerStatusSimple.OTHER) }
    val isLoading = playerState.value?.loadingFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(false) }
    val playbackError = playerState.value?.playbackErrorFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(false) }
    val player = playerState.value

    // Collapsed mode shows only the title, position and duration. Its expand button sets the same
    // controls flag that this branch reads, so the next recomposition takes the full panel path.
    if (!controls.expanded) {
        ArchiveCollapsedPlayer(item = item, playbackPosition = player.playbackPosition(), onExpand = { controls.updateExpanded(true) })
        return
    }

    Surface(
        modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp),
        shape = MaterialTheme.shapes.extraLarge,
        color = playbackPanelColor,
        contentColor = onPlaybackPanelColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            ArchivePlayerChoices()
            ListeningPlayerToolbar(theatreIndex = playerIndex, onAction = { controls.updateExpanded(false) })
            content?.invoke()

            val openDescription = stringResource(R.string.archive_open_player)
            // The default onOpen first makes this index the active player and then expands the
            // player screen. Passing null leaves the info row with no click handler and no
            // accessibility action.
            val openMod = if (onOpen == null) Modifier
            else Modifier.clickable(
                onClickLabel = openDescription,
                role = Role.Button,
                onClick = onOpen,
            )
            Row(
                modifier = Modifier.fillMaxWidth().then(openMod),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ArchiveArtwork(
                    episode = item,
                    modifier = Modifier.size(56.dp),
                )
                // Weight 1f gives the text column the width left after the 56dp artwork and the
                // 12dp gap, so long titles wrap or ellipsize instead of making the row wider.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = item.title ?: stringResource(R.string.archive_no_title),
                        style = MaterialTheme.typography.titleMedium,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The source label uses the feed title, then the parent title, then a fixed
                    // string, taking the first one that is non-null.
                    Text(
                        text = item.feed?.title ?: item.parentTitle ?: stringResource(R.string.archive_no_source),
                        style = MaterialTheme.typography.bodySmall,
                        color = onPlaybackPanelColor.copy(alpha = 0.85f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(
                        text = stringResource(
                            when {
                                playbackError.value -> R.string.archive_playback_failed
                                isLoading.value -> R.string.archive_buffering
                                playbackStatus.value == PlayerStatusSimple.PLAYING -> R.string.archive_playing
                                else -> R.string.archive_paused
                            }
                        ),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
            ArchiveSeekBar(playerIndex, true)
            CurrentItemTransport(playerIndex)
        }
    }
}

@Composable
fun CurrentItemTransport(playerIndex: Int) {
    val playerState = theatres[playerIndex].mPlayerFlow.collectAsStateWithLifecycle()
    val curMedia = playerState.value?.curMediaFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(null) }
    val playbackStatus = playerState.value?.statusSimpleFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(PlayerStatusSimple.OTHER) }
    val isLoading = playerState.value?.loadingFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(false) }
    val playbackError = playerState.value?.playbackErrorFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(false) }
    // Computed once per recomposition and captured by the button lambdas below, so the play button
    // acts on the status seen when it was last drawn.
    val isPlaying = playbackStatus.value == PlayerStatusSimple.PLAYING

    // Defined once as a RowScope lambda so the same four buttons can be placed in either layout
    // branch without being written twice.
    val transportButtons: @Composable RowScope.() -> Unit = {
        SeekButton(
            forward = false,
            enabled = curMedia.value != null,
            onClick = { playerState.value?.seekDelta(-rewindSecs * 1000) },
        )
        FilledIconButton(
            modifier = Modifier.size(56.dp),
            enabled = curMedia.value != null && !isLoading.value,
            shape = MaterialTheme.shapes.extraLarge,
            colors = IconButtonDefaults.filledIconButtonColors(
                containerColor = playbackControlColor,
                contentColor = onPlaybackControlColor,
            ),
            onClick = {
                if (isPlaying) playerState.value?.pause(hardPause = false)
                else curMedia.value?.let { startArchivePlayback(playerIndex, playerState.value, it) }
            },
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play_48dp),
                contentDescription = stringResource(
                    if (playbackError.value) R.string.archive_retry
                    else if (isPlaying) R.string.archive_pause else R.string.archive_play
                ),
                modifier = Modifier.size(32.dp),
            )
        }
        SeekButton(
            forward = true,
            enabled = curMedia.value != null,
            onClick = { playerState.value?.seekDelta(fastForwardSecs * 1000) },
        )
        IconButton(
            modifier = Modifier.size(48.dp),
            enabled = curMedia.value != null,
            onClick = { playerState.value?.skip(true) },
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_skip_48dp),
                contentDescription = null,
            )
        }
    }

    // BoxWithConstraints exposes maxWidth, so the layout is chosen from the width actually given
    // to this row rather than from the screen size.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Narrow panels put the listening-mode controls on their own line below the transport buttons
        if (maxWidth < 352.dp) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                // SpaceEvenly spreads the four buttons across the full width when they have the
                // line to themselves.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) { transportButtons() }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    ListeningModeControls(theatreIndex = playerIndex)
                }
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // In the wide layout the transport buttons get the width left after the divider
                // and the listening controls, spread out with SpaceBetween.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) { transportButtons() }
                // The fixed 32dp height keeps the divider shorter than the 56dp play button, so it
                // sits centred between the two groups.
                VerticalDivider(
                    modifier = Modifier.height(32.dp),
                    color = onPlaybackPanelColor.copy(alpha = 0.30f),
                )
                ListeningModeControls(theatreIndex = playerIndex)
            }
        }
    }
}

@Composable
fun SeekButton(
    forward: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The same value is passed to the accessibility string as a format argument and drawn as the
    // small number under the icon, so both match the amount the click handlers in
    // CurrentItemTransport seek by.
    val seconds = if (forward) fastForwardSecs else rewindSecs
    IconButton(modifier = Modifier.size(48.dp), enabled = enabled, onClick = onClick) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                imageVector = ImageVector.vectorResource(if (forward) R.drawable.ic_fast_forward else R.drawable.ic_fast_rewind),
                contentDescription = stringResource(if (forward) R.string.archive_forward else R.string.archive_rewind, seconds),
                modifier = Modifier.size(24.dp),
            )
            Text(
                text = seconds.toString(),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
fun ArchiveCollapsedPlayer(item: Episode?, playbackPosition: Int, onExpand: () -> Unit) {
    Surface(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        shape = MaterialTheme.shapes.large,
        color = playbackPanelColor,
        contentColor = onPlaybackPanelColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        // heightIn keeps the row at least 48dp tall, matching the expand button's 48dp touch
        // target. Only start padding is set because the button sits at the end edge.
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).padding(start = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = item?.title ?: stringResource(R.string.archive_choose_episode),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Both times go through durationStringAdapt and fill the two arguments of
            // listening_player_time, position first and duration second.
            Text(
                text = stringResource(R.string.listening_player_time, durationStringAdapt(playbackPosition), durationStringAdapt(item?.duration ?: 0)),
                style = MaterialTheme.typography.labelSmall,
                maxLines = 1,
            )
            // The expand icon has no content description, so this button has no spoken label of
            // its own.
            IconButton(modifier = Modifier.size(48.dp), onClick = onExpand) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_up),
                    contentDescription = null,
                )
            }
        }
    }
}
