/*
 * Builds the content of a size-aware box that previews lyrics. When the timeline has no lines and
 * fallback content is given, that content fills the box as one clickable area. Otherwise a lazy
 * column lists the lines, with the highlight state passed through to the item builder. When there
 * are timed lines and buttonShown is false, a Follow button floats at the bottom center.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Returns a lambda instead of drawing directly, so the caller can pass it as BoxWithConstraints
 * content; maxHeight below is only available in that scope.
 */
internal fun lyricsPreviewContent(
    timeline: LyricTimeline,
    emptyContent: (@Composable () -> Unit)?,
    onClickLabel: String,
    onClick: () -> Unit,
    listState: LazyListState,
    highlight: State<Any?>,
    buttonShown: MutableState<Boolean>,
): @Composable BoxWithConstraintsScope.() -> Unit {
    return {
        val lines = timeline.lines
        val timed = timeline.timed
        // When lines are empty but emptyContent is null, the list branch still runs and draws an
        // empty column.
        if (lines.isEmpty() && emptyContent != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClickLabel = onClickLabel, role = Role.Button, onClick = onClick),
                contentAlignment = Alignment.Center,
            ) { emptyContent() }
        } else {
            // Timed lyrics get enough bottom padding to scroll the last line up to the top
            val bottom = if (timed.isNotEmpty()) (maxHeight - 24.dp).coerceAtLeast(0.dp) else 24.dp
            // Example: a 600.dp tall box gives 576.dp of bottom padding, and a box shorter than
            // 24.dp gives 0.dp.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(start = 20.dp, top = 24.dp, end = 20.dp, bottom = bottom),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = remember(timeline, highlight, onClickLabel, onClick) {
                    // The item builder is remembered on these four keys and is rebuilt only when
                    // one of them changes; highlight is keyed as a State object, so changes to its
                    // value alone do not rebuild it.
                    lyricLinesContent(timeline, onClickLabel, onClick, highlight)
                },
            )
        }
        // Clicking the button sets buttonShown to true, which removes the button on the next
        // recomposition.
        if (!buttonShown.value && timed.isNotEmpty()) {
            FilledTonalButton(
                onClick = remember(buttonShown) { { buttonShown.value = true } },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(12.dp),
            ) { Text("Follow") }
        }
    }
}
