/*
 * Draws the scrollable lyrics list inside a BoxWithConstraints. It works out the current line from
 * the playback position and keeps the list on that line while following is on. It highlights that
 * line and shows a button to resume following when timed lyrics are no longer being followed.
 * Values remembered in the composer cache the line lookup, the list content and the button
 * handler, so each is rebuilt only when its inputs change.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp

class LyricsPanelLyricsList(private val timeline: LyricTimeline, private val state: MutableIntState, private val listState: LazyListState, private val lyrics: Lyrics, private val list: List<Any?>, private val base: MediaPlayerBase?, private val map: Map<Any?, Any?>, private val highlightColor: Long, private val following: MutableState<Boolean>) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changedFlags: Int) {
        var flags = changedFlags
        if ((flags and 6) == 0) flags = flags or if (composer.changed(scope)) 4 else 2

        // When the composer reports no relevant change and allows skipping, the whole body is
        // skipped with skipToGroupEnd.
        if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
            // The lead padding is 18% of the box height, capped at 104dp. For example, a 400dp box
            // gives 72dp, while an 800dp box would give 144dp and is capped to 104dp.
            val lyricLead = (scope.maxHeight.value * 0.18f).dp.coerceAtMost(104.dp)
            val lineStyle = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
            // Timed lyrics get bottom padding of 65% of the height, so the list can scroll well
            // past its last line. Untimed text gets a flat 24dp.
            val lyricsEndPadding = if (lyrics.timed) (scope.maxHeight.value * 0.65f).dp else 24.dp
            val currentLineIndex = run {
                // The derived state is rebuilt only when the timeline or the position state object
                // changes. Otherwise the cached one is reused, and reading it recomputes lineAt
                // only when state.intValue changes.
                val lineKeysChanged = composer.changed(timeline) or composer.changed(state)
                var cachedLineIndex = composer.rememberedValue()
                if (lineKeysChanged || cachedLineIndex === Composer.Empty) {
                    val lineAtPosition: () -> Int = { timeline.lineAt(state.intValue) }
                    cachedLineIndex = derivedStateOf(lineAtPosition)
                    composer.updateRememberedValue(cachedLineIndex)
                }
                cachedLineIndex as State<Int>
            }
            // Reading currentLineIndex.value here ties this scope to line changes, so scrolling
            // follows each new line.
            FollowLyricLine(listState, currentLineIndex.value, following.value, composer, 0)
            // The item lambda is rebuilt whenever any value it captures changes, including the
            // highlight inputs.
            val itemsChanged = composer.changedInstance(list) or composer.changedInstance(lyrics) or composer.changed(currentLineIndex) or
                    composer.changed(state) or composer.changedInstance(base) or composer.changedInstance(map) or
                    composer.changed(lineStyle) or composer.changed(highlightColor)
            var cachedItems = composer.rememberedValue()
            if (itemsChanged || cachedItems === Composer.Empty) {
                // Each entry is shown through toString(). The entry whose index equals the current
                // line uses the primary color and the others use onBackground. Timed lyrics get
                // 12dp of vertical spacing and untimed lyrics get 8dp.
                val lyricItems: LazyListScope.() -> Unit = {
                    itemsIndexed(list) { index, line ->
                        Text(text = line.toString(), style = lineStyle, color = if (index == currentLineIndex.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground, modifier = Modifier.fillMaxWidth().padding(vertical = if (lyrics.timed) 12.dp else 8.dp))
                    }
                }
                cachedItems = lyricItems
                composer.updateRememberedValue(cachedItems)
            }
            // The top padding uses lyricLead only for timed lyrics and a flat 24dp otherwise.
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState, contentPadding = PaddingValues(start = 16.dp, top = if (lyrics.timed) lyricLead else 24.dp, end = 16.dp, bottom = lyricsEndPadding), content = cachedItems as LazyListScope.() -> Unit)
            // The button shows only when following is off and the lyrics are timed.
            if (!following.value && lyrics.timed) FilledTonalButton(onClick = run {
                val followingChanged = composer.changed(following)
                var cachedOnClick = composer.rememberedValue()
                if (followingChanged || cachedOnClick === Composer.Empty) {
                    // Its handler is LyricsPanelVisibility with classId 0, which sets following
                    // back to true.
                    cachedOnClick = LyricsPanelVisibility(following, 0)
                    composer.updateRememberedValue(cachedOnClick)
                }
                cachedOnClick as () -> Unit
            }, modifier = with(scope) { Modifier.align(Alignment.BottomCenter) }.padding(bottom = 12.dp)) {
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        } else composer.skipToGroupEnd()
    }
}
