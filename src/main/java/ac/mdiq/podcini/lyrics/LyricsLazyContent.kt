/*
 * Renders the lyric list in a box whose height is known. It derives the current cue from the seek
 * position, lets FollowLyricLine keep the list on that cue's anchor, and fills rows through
 * LyricsListBuilder. For timed lyrics, the top padding equals the active-line inset and the bottom
 * padding is the rest of the height, so even the last line can scroll up to the inset; untimed
 * lyrics use 24dp on both ends. When following is off for timed lyrics, a bottom button calls
 * LyricsDismissAction with followLine.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class LyricsLazyContent(
    private val timeline: LyricTimeline,
    private val seekState: MutableIntState,
    private val listState: LazyListState,
    private val playback: LyricPlaybackState,
    private val player: MediaPlayerBase?,
    private val original: Lyrics,
    private val items: List<LyricsRow>,
    private val startedAt: Long,
    private val archiveSeconds: Long,
    private val followLine: MutableState<Boolean>
) : @Composable (BoxWithConstraintsScope.() -> Unit) {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Inset of the active line from the top, capped at 104dp
        val compact = scope.maxHeight * 0.18f
        // Example: a 400dp height gives 72dp, while 800dp gives 144dp, which is held to 104dp.
        val sideInset = if (compact > 104.dp) 104.dp else compact
        val activeStyle = MaterialTheme.typography.headlineMedium
        // derivedStateOf recomposes readers only when the cue changes, not on every seek tick. The
        // keys rebuild it for a new timeline or seek state.
        val cueState = remember(timeline, seekState) {
            derivedStateOf { timeline.cueAt(seekState.intValue.toLong()) }
        }
        val cue = cueState.value
        // -1 means no cue covers the current position.
        val anchor = cue?.anchor ?: -1
        // Playback speed falls back to 1 when there is no player.
        FollowLyricLine(listState, timeline, anchor, seekState, followLine.value, playback.seekRevision, player?.playbackSpeed ?: 1f)
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(16.dp, if (original.timed) sideInset else 24.dp, 16.dp, if (original.timed) scope.maxHeight - sideInset else 24.dp),
            content = remember(items, original, cueState, seekState, startedAt, player, archiveSeconds, activeStyle) {
                // The builder gets cueState rather than its value, so a cue change does not
                // rebuild the content lambda.
                LyricsListBuilder(items, original, player, archiveSeconds, activeStyle, startedAt, cueState, seekState)
            }
        )
        if (!followLine.value && original.timed) {
            FilledTonalButton(
                onClick = remember(followLine) { LyricsDismissAction(followLine) },
                modifier = with(scope) { Modifier.align(Alignment.BottomCenter) }.padding(bottom = 12.dp),
                content = { Text(stringResource(R.string.lyrics_follow)) }
            )
        }
    }
}
