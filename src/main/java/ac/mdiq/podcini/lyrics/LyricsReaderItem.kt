/*
 * Adds one lazy-list row per lyric line and builds each row's annotated text from that line. The
 * cue state picks the highlighted row, and the position state drives word styling in that row.
 * Both states are read inside the item lambda, so changing either restyles the rows. Tapping a row
 * that has a start time calls the player's seekTo with that start. Untimed lyrics get a larger
 * headline style and have no left bar or indent.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * The rows of the lyrics reader.
 *
 * On a timed line under the cue, words not yet reached are drawn in [secondaryInk] and the word at
 * the current position is underlined. A line with a start time seeks the player when tapped.
 */
internal fun LazyListScope.LyricsReaderItem(lyrics: Lyrics, items: List<LyricLine>, player: MediaPlayerBase?,
                                            ink: Color, lyricStyle: TextStyle, secondaryInk: Color,
                                            cue: State<LyricTimeline.Cue?>, position: MutableIntState) {
    itemsIndexed(items) { index, item ->
        val seek = item.start
        // A row is active only when the lyrics are timed and the cue's highlighted index equals
        // this row's position in items. A null cue leaves every row inactive.
        val isActive = lyrics.timed && cue.value?.highlighted == index
        val text = buildAnnotatedString {
            // Marks a line whose timing is missing or uncertain.
            if (item.needsReview || (lyrics.timed && seek == null)) append(if (seek == null) "—  " else "≈  ")
            // A line with no word timings shows its whole text. Inactive rows join their word
            // texts unstyled, so only the active row pays for per-word styling.
            if (item.words.isEmpty()) append(item.text)
            else if (!isActive) for (word in item.words) append(word.text)
            else {
                // The position is read once so that every word in the row is compared against the
                // same instant.
                val current = position.intValue
                for (word in item.words) {
                    // The start is tested first. Example: at position 5200, words spanning
                    // [5000,5400) and [5400,5900) come out underlined and secondary ink, and a
                    // word ending at or before 5200 gets null.
                    val style = when {
                        current < word.start -> SpanStyle(color = secondaryInk)   // not yet sung
                        current < word.end -> SpanStyle(textDecoration = TextDecoration.Underline)   // being sung
                        else -> null  // sung: the normal ink
                    }
                    // A null style appends plain text, so that word takes the Text's own color.
                    if (style == null) append(word.text) else withStyle(style) { append(word.text) }
                }
            }
        }
        val seekable = seek != null
        // A row is clickable only when it has a start and a player exists; otherwise it gets no
        // click handler.
        val baseMod = if (seekable && player != null) {
            Modifier.clickable { item.start?.let { player.seekTo(it) } }
        } else Modifier
        // Rows that can seek are kept at least 48dp tall so they are easy to tap, while untimed
        // rows size to their text.
        Text(text = text,
            modifier = baseMod.fillMaxWidth().heightIn(min = if (seekable) 48.dp else 0.dp)
                .drawBehind { if (isActive) {
                    // The active row gets a 4dp bar in ink down its full height at the left edge.
                    // The 10dp start padding on timed lyrics keeps the text clear of it.
                    drawRect(ink, topLeft = Offset(0f, 0f), size = size.copy(width = 4.dp.toPx()))
                }
                }
                .wrapContentHeight().padding(start = if (lyrics.timed) 10.dp else 0.dp, top = 10.dp, bottom = 10.dp)
                .semantics { stateDescription = if (isActive) "Lyric line selected" else "Lyric line not selected" },
            color = when {
                // Untimed lyrics always use the full ink, while timed lyrics dim every row except
                // the active one.
                isActive || !lyrics.timed -> ink
                else -> secondaryInk  // an inactive timed line
            },
            style = if (!lyrics.timed) MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Medium) else lyricStyle.copy(fontWeight = FontWeight.Medium)
        )
    }
}
