/*
 * Draws the transport row for the current episode: rewind, a large central button, fast-forward
 * and skip. Every click goes through the player held in playerState, so a null player makes clicks
 * do nothing. Seek distances come from preferences in seconds and are turned into milliseconds.
 * The central button's action and icon depend on showSeekForward, position and the loading and
 * active states.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The Boolean and Int fields are fixed for each instance. The state fields are read during
 * composition and on click, so the row follows later changes to them.
 */
class CurrentItemControlsRowContent(
    private val seekEnabled: Boolean,
    private val playerState: MutableState<MediaPlayerBase?>,
    private val showSeekForward: Boolean,
    private val episodeState: MutableState<Episode?>,
    private val position: Int,
    private val showSkip: Boolean,
    private val isLoadingState: State<Boolean>,
    private val isActiveState: State<Boolean>,
) : Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless the changed bits come to exactly 16 and the composer reports it may
        // skip. In that case skipToGroupEnd keeps the previous output.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // Rewind seeks by the negated preference in milliseconds. With the default of 30
            // seconds, the delta is -30 * 1000 = -30000.
            SeekButton(
                isForward = false,
                enabled = seekEnabled,
                onClick = { playerState.value?.seekDelta(-1 * (getPref(AppPrefs.prefRewindSecs, 30).toInt() * 1000)) }
            )
            // The central button stays disabled while there is no current episode or while it is
            // loading.
            val enabled = episodeState.value != null && !isLoadingState.value
            FilledIconButton(
                onClick = {
                    playerState.value?.run {
                        // With showSeekForward set, the button acts as fast-forward. Otherwise it
                        // either plays/pauses or opens a player sheet.
                        if (showSeekForward) seekDelta(getPref(AppPrefs.prefFastForwardSecs, 30).toInt() * 1000)
                        else {
                            when {
                                // Media whose identifier contains this marker toggle play/pause
                                // directly. A null episode, media or identifier falls through to
                                // the later branches.
                                episodeState.value?.media?.getIdentifier()?.contains("PodciniDetection:") == true -> playPause()
                                // Position is compared by ordinal, so BOTTOM_INFO opens the side
                                // sheet and every other position calls toggleAPlayerBS.
                                position == PlayerHeaderPosition.BOTTOM_INFO.ordinal -> toggleSideSheetCurrent(true)
                                else -> toggleAPlayerBS(true)
                            }
                        }
                    }
                },
                enabled = enabled,
                shape = MaterialTheme.shapes.extraLarge,
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = getPlaybackControlColor(),
                    contentColor = getOnPlaybackControlColor(),
                    disabledContainerColor = Color.Unspecified,
                    disabledContentColor = Color.Unspecified
                ),
                modifier = Modifier.size(56.dp),
                content = {
                    val targetVal = when {
                        // The icon follows the click action: the next icon when seeking forward,
                        // primary when active and not loading, secondary otherwise.
                        showSeekForward -> PlaybackControlsDialog.PlaySpeedIcons.ic_play_next.res
                        !isLoadingState.value && isActiveState.value -> PlaybackControlsDialog.PlaySpeedIcons.ic_play_primary.res
                        else -> PlaybackControlsDialog.PlaySpeedIcons.ic_play_secondary.res
                    }
                    Crossfade(targetState = targetVal) { resId ->
                        val forward = showSeekForward
                        val loading = isLoadingState.value
                        val iconColor = when {
                            loading -> {
                                if (forward)
                                    getOnPlaybackControlColor().copy(alpha = 0.35f)
                                else
                                    getOnPlaybackControlColor().copy(alpha = 0.38f)
                            }
                            forward -> MaterialTheme.colorScheme.onSurfaceVariant
                            else -> getOnPlaybackControlColor()
                        }
                        when {
                            // While loading, a progress indicator is drawn instead of the icon.
                            loading -> {
                                CircularProgressIndicator(
                                    color = getOnPlaybackControlColor().copy(alpha = 0.35f),
                                    strokeWidth = 3.5.dp
                                )
                            }
                            else -> {
                                Crossfade(
                                    targetState = resId,
                                    label = "",
                                    content = { iconRes ->
                                        Icon(
                                            painter = painterResource(iconRes),
                                            contentDescription = "",
                                            modifier = Modifier.size(24.dp),
                                            tint = iconColor
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            )
            // Fast-forward reads the same preference as the central button's seek mode, so the
            // default of 30 seconds gives +30000 ms.
            SeekButton(
                isForward = true,
                enabled = seekEnabled,
                onClick = { playerState.value?.seekDelta(getPref(AppPrefs.prefFastForwardSecs, 30).toInt() * 1000) }
            )
            // Skip is enabled only when there is a current episode, nothing is loading and
            // showSkip is set.
            IconButton(
                onClick = { playerState.value?.skip(true) },
                enabled = episodeState.value != null && !isLoadingState.value && showSkip,
                modifier = Modifier.size(48.dp),
                colors = IconButtonDefaults.iconButtonColors(),
                content = `ComposableSingletons$CurrentItemPlayerKt`.`_lambda$_1364372379`
            )
            // Returning here means skipToGroupEnd runs only on the skipped path.
            return
        }
        composer.skipToGroupEnd()
    }
}
