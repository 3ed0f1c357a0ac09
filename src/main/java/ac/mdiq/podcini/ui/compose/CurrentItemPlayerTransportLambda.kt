/*
 * Builds the row content for the current item player's transport controls: a leading button, the
 * play button, an optional forward seek and a lyrics button. When showItemNav is true, the leading
 * slot is an item navigation button and no forward seek is added. Otherwise seek buttons sit on
 * both sides of the play button. Each click handler comes from a factory call wrapped in remember,
 * so it is rebuilt only when its keys change. Enabled flags read episodeState and transportState
 * inside the lambda, so every recomposition uses their current values.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// Transport row content of the current item player. The play button is either a plain
// icon button or a filled one, sized and colored by isLargeButton.
fun CurrentItemPlayerTransportLambda(
    showItemNav: Boolean,
    navTarget: Pair<String, Any>?,
    modeIndex: Int,
    seekEnabled: Boolean,
    positionState: MutableState<Int>,
    isPlaying: Boolean,
    episodeState: MutableState<Episode?>,
    showPlayButton: Boolean,
    isLargeButton: Boolean,
    lyricsEnabled: Boolean,
    transportState: State<Boolean>,
    actionState: State<Any?>,
): @Composable RowScope.() -> Unit = {
    if (showItemNav) {
        // Keyed on navTarget and modeIndex, so a new target or mode gives a new handler. The
        // button stays disabled while navTarget is null or transportState is true.
        val prevClick = remember(navTarget, modeIndex) {
            CurrentItemPlayerNavLambda(navTarget, modeIndex)
        }
        IconButton(
            onClick = prevClick,
            enabled = navTarget != null && !transportState.value,
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_start),
                    contentDescription = null,
                )
            },
        )
    } else {
        // Keyed only on the positionState holder, not its value, so position changes inside it
        // never rebuild this handler.
        val backSeek = remember(positionState) {
            CurrentItemPlayerSeekLambda(positionState, 0.toByte())
        }
        SeekButton(false, seekEnabled, backSeek)
    }
    val playClick = remember(isPlaying, positionState, episodeState, modeIndex) {
        // Both play button variants share this one handler. It is rebuilt when isPlaying, either
        // state holder or modeIndex changes.
        CurrentItemPlayerNextLambda(
            isPlaying,
            positionState,
            episodeState,
            modeIndex,
        )
    }
    if (showPlayButton) {
        // Play is enabled only when an episode is loaded and transportState is false. The filled
        // variant below uses the same rule.
        val smallClick = episodeState.value != null && !transportState.value
        IconButton(
            onClick = playClick,
            enabled = smallClick,
            content = CurrentItemPlayerSmallIconLambda(
                isPlaying,
                transportState,
                actionState,
            ),
        )
    } else {
        val largeClick = episodeState.value != null && !transportState.value
        // With isLargeButton the button is a 72dp circle in the theme's primary colors. Without
        // it, the button is 56dp with extraLarge rounded corners in the playback control colors.
        val shape: CornerBasedShape =
            if (isLargeButton) CircleShape else MaterialTheme.shapes.extraLarge
        val containerColor =
            if (isLargeButton) MaterialTheme.colorScheme.primary else playbackControlColor
        val contentColor =
            if (isLargeButton) MaterialTheme.colorScheme.onPrimary else onPlaybackControlColor
        // The disabled colors are set to Color.Unspecified instead of keeping the defaults from
        // filledIconButtonColors.
        FilledIconButton(
            onClick = playClick,
            modifier = Modifier.size(if (isLargeButton) 72.dp else 56.dp),
            enabled = largeClick,
            shape = shape,
            colors =
                IconButtonDefaults
                    .filledIconButtonColors()
                    .copy(
                        containerColor = containerColor,
                        contentColor = contentColor,
                        disabledContainerColor = Color.Unspecified,
                        disabledContentColor = Color.Unspecified,
                    ),
            content = CurrentItemPlayerFilledIconLambda(
                isPlaying,
                transportState,
                actionState,
            ),
        )
    }
    if (!showItemNav) {
        // The forward seek is added only when item navigation is off, so it pairs with the back
        // seek before the play button.
        val forwardSeek = remember(positionState) {
            CurrentItemPlayerForwardSeekLambda(positionState)
        }
        SeekButton(true, seekEnabled, forwardSeek)
    }
    val lyricsClick =
        episodeState.value != null &&
            !transportState.value &&
            lyricsEnabled
    val lyricsToggle = remember(positionState) {
        // Keyed only on positionState. The button is enabled only with an episode loaded,
        // transportState false and lyricsEnabled true.
        CurrentItemPlayerLyricsLambda(positionState)
    }
    IconButton(
        onClick = lyricsToggle,
        modifier = Modifier.size(48.dp),
        enabled = lyricsClick,
        content = {
            Icon(
                painter = painterResource(R.drawable.ic_lyrics),
                contentDescription = null,
            )
        },
    )
}
