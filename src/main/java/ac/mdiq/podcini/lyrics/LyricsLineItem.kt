/*
 * Renders one reader row from items by index. On the active line it builds the text word by word,
 * bolding each word whose span contains the current playback position. Other lines are drawn as
 * plain text. A timed line is clickable and seeks through SeekLineAction.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Reader list row: the line text, with per-word highlight on the active line. */
class LyricsLineItem(
    private val items: List<LyricLine>,
    private val player: MediaPlayerBase?,
    private val lyrics: Lyrics,
    private val position: MutableIntState,
    private val active: State<Number>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val highlight = MaterialTheme.colorScheme.primary
        val text = buildAnnotatedString {
            // && binds tighter, so the marker shows for any needs-review line, or for an untimed
            // line in timed lyrics. A line with no start gets a dash, otherwise ≈.
            if (item.needsReview || lyrics.timed && item.start == null)
                append(if (item.start == null) "—  " else "≈  ")
            // active holds a Number and is compared after toInt. The word path runs only when the
            // line has word timings.
            if (index == active.value.toInt() && item.words.isNotEmpty()) {
                item.words.forEach { word ->
                    val from = length
                    append(word.text)
                    // The range is inclusive at both ends. For example, at position 1200 a word
                    // spanning 1000..1500 is bolded. If one word ends where the next starts, a
                    // position on that shared edge bolds both.
                    if (position.intValue in word.start..word.end)
                        addStyle(SpanStyle(highlight, fontWeight = FontWeight.Bold), from, length)
                }
            } else append(item.text)
        }
        // The click is disabled when the line has no start. The handler is remembered per item and
        // player, so it is rebuilt only when either changes.
        Text(
            text,
            modifier = Modifier.fillMaxWidth()
                .clickable(enabled = item.start != null, onClick = remember(item, player) { SeekLineAction(item, player) })
                .padding(8.dp),
            color = if (index == active.value.toInt()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
    }
}
