/*
 * Shows a lyrics list that follows playback and highlights the current line. The current line is
 * found by looking up `lyricIndex` in `timeline`, and its anchor drives both `FollowLyricLine`,
 * which scrolls `listState`, and the highlight on each row. Each row is keyed by its anchor, and
 * tapping a row seeks `player` to that anchor. The `followPaused` state is shared with
 * `FollowLyricLine`, and the "Follow" button writes `true` back into it.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class LyricsBoxContent(
    private val timeline: LyricTimeline,
    private val lyricIndex: MutableIntState,
    private val listState: LazyListState,
    private val player: MediaPlayerBase?,
    private val lyrics: Lyrics,
    private val items: List<LyricLine>,
    private val lyricColor: Color,
    private val highlightColor: Color,
    private val followPaused: MutableState<Boolean>,
) {
    /** Body of the lyrics box: the lyric lines that follow playback, plus a button to resume following. */
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        val maxHeight = boxScope.maxHeight
        // Top inset is 18% of the box height, capped at 104dp: a 400dp box gives 72dp, and an
        // 800dp box gives 144dp, which is capped to 104dp.
        val padding = (maxHeight.value * 0.18f).dp.coerceAtMost(104.dp)
        val activeStyle = MaterialTheme.typography.headlineMedium

        // Current cue, recomputed when the timeline or the line index changes.
        val anchorState = remember(timeline, lyricIndex) {
            derivedStateOf { timeline.lineAt(lyricIndex.intValue) }
        }
        // Stays -1 when no line is found for the index.
        val anchor = anchorState.value?.anchor ?: -1
        val followPausedState = followPaused.value
        // Remembered per player so recompositions keep the same lambda; `FollowLyricLine` decides
        // when to call it, and with no player it does nothing.
        val onFollowFrozen: () -> Unit = remember(player) { { player?.pause() } }
        FollowLyricLine(listState, timeline, anchor, lyricIndex, followPausedState, onFollowFrozen)

        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(top = if (lyrics.timed) padding else 24.dp, bottom = if (lyrics.timed) maxHeight - padding else 24.dp, start = 16.dp, end = 16.dp),
        ) {
            // Lazy list keys must be unique, so each line needs its own anchor.
            items(items, key = { it.anchor }) { l ->
                val active = anchorState.value?.anchor == l.anchor
                val scale by animateFloatAsState(
                    targetValue = if (active) CURRENT_SCALE else RESTING_SCALE,
                    animationSpec = spring(Spring.DampingRatioMediumBouncy, Spring.StiffnessMediumLow),
                    label = "song-current",
                )
                // Only the active line is fully opaque, and the others are dimmed to
                // `CURRENT_ALPHA`.
                val alpha = if (active) 1f else CURRENT_ALPHA
                // Tapping a line seeks the player to it.
                val onSeekToLine = remember(l, player) { { if (player != null) player.seekTo(l.anchor.toInt()) } }
                // Intro lines show as `LyricIntro`, which uses the same seek callback as its
                // restart action.
                if (l.isIntro) LyricIntro(l.text, highlightColor, onRestart = onSeekToLine)
                else LyricWords(l, lyricColor, highlightColor, active, alpha, scale, activeStyle, l.timed, onSeekToLine)
            }
        }

        // While the flag is off for timed lyrics, offer a button that turns it back on.
        if (!followPaused.value && lyrics.timed) {
            // Keyed on the state object so the handler is not rebuilt on each recomposition.
            val onClick = remember(followPaused) { { followPaused.value = true } }
            FilledTonalButton(
                onClick = onClick,
                modifier = with(boxScope) { Modifier.align(Alignment.BottomCenter) }.padding(bottom = 12.dp),
            ) { Text("Follow") }
        }
    }
}
