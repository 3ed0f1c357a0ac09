/*
 * Lays out the lyrics list inside a BoxWithConstraints and keeps it following the current line.
 * Padding is sized from the box height, and a derived current-line index drives an animated scroll
 * whenever visible is true. The item content is built by LyricsPanelLambda45 and reused until one
 * of its remember keys changes. When visible is false and the lyrics are timed, a tonal button is
 * overlaid at the bottom center, and its click is handled by LyricsPanelLambda46.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class LyricsPanelLambda13(
    private val list: List<Any>,
    private val listState: LazyListState,
    private val lyrics: Lyrics,
    private val indexState: MutableIntState,
    private val base: MediaPlayerBase,
    private val map: Map<Any, Any>,
    private val l: Long,
    private val visible: MutableState<Boolean>,
    private val list1: List<Any>,
) {
    @Composable
    operator fun invoke(p1: BoxWithConstraintsScope) {
        val boxScope = p1
        val maxH = boxScope.maxHeight
        // This is 18% of the box height: a 400dp box gives 72dp, while an 800dp box gives 144dp,
        // which the next step reduces to 104dp.
        val maxHeight = Dp((maxH * 0.18f).value)
        // top padding is 18% of the available height, capped at 104dp
        val topContentPadding = minOf(maxHeight, 104.dp)
        val lyricsTypeStyle =
            MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
        // The state is remembered per list instance only. Between rebuilds, derivedStateOf
        // recomputes whenever snapshot state read by LyricsPanelLambda44 changes, and readers
        // recompose only when the resulting index differs.
        val currentIndex: State<Int> = remember(list) { derivedStateOf(LyricsPanelLambda44(indexState, list1, list)) }
        if (visible.value && currentIndex.value >= 0)
            // The effect is keyed on the index, so a change cancels any scroll still running and
            // starts a new one. A negative index, or visible being false, skips scrolling.
            LaunchedEffect(currentIndex.value) {
                // keep the current line in view
                listState.animateScrollToItem(currentIndex.value)
            }
        // Timed lyrics get the capped top padding and 65% of the height below, e.g. 520dp for an
        // 800dp box, so the last lines can still scroll up toward the top. Untimed lyrics use 24dp
        // at both ends.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = if (lyrics.timed) topContentPadding else 24.dp,
                end = 16.dp,
                bottom = if (lyrics.timed) maxH * 0.65f else 24.dp,
            ),
            content = remember(list, lyrics, currentIndex, indexState, base, map, lyricsTypeStyle, l) {
                // currentIndex is a key as the State object, not as its value, so a change of line
                // alone does not rebuild the item content.
                LyricsPanelLambda45(list, lyrics, base, map, indexState, lyricsTypeStyle, l, currentIndex)
            },
        )
        if (!visible.value && lyrics.timed)
            FilledTonalButton(
                onClick = remember(visible) { LyricsPanelLambda46(visible) },
                modifier = with(boxScope) { Modifier.align(Alignment.BottomCenter).padding(bottom = 12.dp) },
                content = lyricsButtonLabel,
            )
    }
}
