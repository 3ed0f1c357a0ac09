/*
 * Implements a composable Box body that lays out lyric lines in a LazyColumn and keeps the list on
 * the current cue. The cue comes from cueState through timeline, and FollowLyricLine receives
 * showState, which turns following on or off. For timed lyrics, a button appears when following is
 * off so the user can turn it back on.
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
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

class LyricsPanelBoxContent(
    private val timeline: LyricTimeline,
    private val cueState: MutableIntState,
    private val listState: LazyListState,
    private val player: MediaPlayerBase?,
    private val lyrics: Lyrics,
    private val items: List<String>,
    private val startMs: Long,
    private val endMs: Long,
    private val showState: MutableState<Boolean>,
) : @Composable BoxWithConstraintsScope.() -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Top inset for timed lyrics: 18% of the box height, at most 104.dp
        val panelHeightDp = (scope.maxHeight * 0.18f).coerceAtMost(104.dp)
        val headlineTextStyle = MaterialTheme.typography.headlineMedium
        // derivedStateOf makes readers recompose only when the resolved cue changes, not on every
        // cueState tick. It is rebuilt when timeline or cueState changes.
        val cue = remember(timeline, cueState) { derivedStateOf { timeline.cueAt(cueState.intValue) } }
        // Is -1 when no cue matches the current index.
        val cueAnchor = cue.value?.anchor ?: -1
        // The speed supplier falls back to 1.0 when there is no player or no cast playback
        // parameters.
        FollowLyricLine(listState, timeline, cueAnchor, cueState, showState.value) { player?.castPlayer?.playbackParameters?.speed ?: 1.0f }

        // For timed lyrics, the bottom padding is the rest of the box height, so even the last
        // line can scroll up to the top inset. For example, a 400.dp box gives 72.dp top and
        // 328.dp bottom, and an 800.dp box is capped at 104.dp top, leaving 696.dp bottom.
        LazyColumn(Modifier.fillMaxSize(),
            listState,
            PaddingValues(16.dp, if (lyrics.timed) panelHeightDp else 24.dp, 16.dp, if (lyrics.timed) scope.maxHeight - panelHeightDp else 24.dp),
            content = remember(items, lyrics, cue, cueState, startMs, player, endMs, headlineTextStyle) {
                // Keyed on every builder input, so the list content is rebuilt only when one of
                // them changes.
                LyricsPanelListBuilder(items, lyrics, player, endMs, headlineTextStyle, startMs, cue, cueState)
            },
        )

        if (!showState.value && lyrics.timed) {
            // Modifier.align needs the BoxScope receiver, hence with(scope). Tapping sets
            // showState, so FollowLyricLine resumes following.
            FilledTonalButton({ showState.value = true }, with(scope) { Modifier.align(Alignment.BottomCenter) }.padding(bottom = 12.dp)) { Text(stringResource(R.string.show_scrolling)) }
        }
    }
}
