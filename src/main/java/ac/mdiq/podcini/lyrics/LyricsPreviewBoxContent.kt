/*
 * Renders the lyrics preview inside a constraint-aware box. It holds a scrollable lazy list of
 * lyric lines, and for timed lyrics it also shows a dismissible button at the bottom. Item
 * rendering is done by LyricsPreviewCallbacks with classId 0. The button's click is handled by
 * LyricsPreviewActions with classId 0, which shares the dismissed state with this class.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max

class LyricsPreviewBoxContent(
    private val listState: LazyListState,
    private val timeline: LyricTimeline,
    private val state: State<*>,
    private val text: String,
    private val onClick: () -> Unit,
    private val dismissed: MutableState<Boolean>,
) {
    /**
     * This is declared as an extension on BoxWithConstraintsScope so it can read maxHeight and
     * align the button against the box.
     */
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // For timed lyrics, a box 400dp high gives 376dp of bottom padding, so the last line can
        // scroll up near the top. A box under 24dp clamps to 0. Untimed lyrics get a plain 24dp.
        val bottomPadding = if (timeline.timed.isNotEmpty()) max(maxHeight - 24.dp, 0.dp).value else 24f
        // The item lambda is remembered on timeline, state, text and onClick, so it is rebuilt
        // only when one of those changes.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(
                start = 20.dp,
                top = 24.dp,
                end = 20.dp,
                bottom = bottomPadding.dp
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(timeline, state, text, onClick) { LyricsPreviewCallbacks(timeline, text, onClick, state, 0) },
        )
        // The button appears only for timed lyrics that have not been dismissed. Its handler sets
        // dismissed to true, and the next recomposition then removes the button.
        if (!dismissed.value && timeline.timed.isNotEmpty()) {
            FilledTonalButton(
                onClick = remember(dismissed) { LyricsPreviewActions(dismissed, 0) },
                modifier = Modifier.Companion.align(Alignment.BottomCenter).padding(12.dp),
                content = `ComposableSingletons$LyricsPreviewKt`.`lambda$637478512`,
            )
        }
    }
}
