/*
 * Renders one row of a lazy lyrics list. It takes the line by index and builds its text: a review
 * marker where needed and, on the active timed line, an underline on the word under the playback
 * position. It then draws the row with the karaoke renderer or as plain Text. Position and the
 * active index arrive as shared state, so reading them here recomposes the row as playback moves.
 * Change flags decide whether the row is redrawn or skipped, and every start/end group call must
 * stay paired.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase

import android.os.Build

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.valnomex.accompanist.lyrics.core.model.karaoke.KaraokeLine
import com.valnomex.accompanist.lyrics.ui.composable.lyrics.KaraokeLineText

class LyricsReaderLineItem(val items: List<LyricLine>, val value: Lyrics, val player: MediaPlayerBase?, val karaoke: Map<Int, KaraokeLine>, val position: MutableIntState, val lyricStyle: TextStyle, val ink: Color, val active: State<Int>) : @Composable (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int, composerRaw: Composer, changedRaw: Int) {
        val composer = composerRaw
        // Change flags for the item scope and the index
        var slotTable = changedRaw
        if (slotTable and 0x6 == 0) slotTable = slotTable or if (composer.changed(itemScope)) 0x4 else 0x2
        if (slotTable and 0x30 == 0) slotTable = slotTable or if (composer.changed(index)) 0x20 else 0x10
        // Runs the body unless the flags show the inputs unchanged; in that case the row's group
        // is skipped as a whole.
        if (composer.shouldExecute(slotTable and 0x93 != 0x92, slotTable and 0x1)) {
            val line = items[index]
            // Each branch sits in its own group so state remembered in one branch never lands in
            // another's slots.
            composer.startReplaceGroup(-1093389927)
            // Only timed lyrics have an active line; with active.value 3, only row 3 is active.
            val isActive = value.timed && index == active.value
            val builder = AnnotatedString.Builder()
            // Marks lines without a timestamp or still needing review
            if (line.needsReview || value.timed && line.start == null) builder.append(if (line.start == null) "—  " else "≈  ")
            // If position is 1500 and a word spans 1000 to 2000, only that word is underlined.
            if (isActive && line.words.isNotEmpty()) {
                line.words.forEach { word ->
                    val seek = builder.length
                    builder.append(word.text)
                    // The range is half-open, so at exactly 2000 the next word takes the
                    // underline.
                    val hit = position.intValue in word.start until word.end
                    if (hit) builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), seek, builder.length)
                }
            } else builder.append(line.text)
            val rowText = builder.toAnnotatedString()
            // Only lines with a start time can be clicked to seek, and remember keeps one action
            // per player and line.
            val rowMod = when (line.start) {
                null -> Modifier
                else -> Modifier.clickable(onClick = remember(player, line) { LyricsReaderSeekAction(player, line) })
            }
            val karaokeLine = karaoke[index]
            // The karaoke renderer is used only on Android Q and later, for a reviewed line that
            // has a karaoke entry.
            if (!line.needsReview && karaokeLine != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                composer.startReplaceGroup(-1092394146)
                // This lambda reads position on every call, so the renderer always sees the
                // current time.
                val clock = { position.intValue }
                // Inactive lines are dimmed to 72% alpha.
                val soft = if (isActive) ink else ink.copy(alpha = 0.72f)
                KaraokeLineText(
                    modifier = Modifier
                        .then(rowMod)
                        .fillMaxWidth()
                        .semantics {
                            // Screen readers get the line's plain text, not the karaoke rendering.
                            contentDescription = line.text
                            if (isActive) selected = true
                        },
                    style = lyricStyle,
                    line = karaokeLine,
                    playerTimeMillisProvider = clock,
                    contentColor = soft,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1091958038)
                // Seekable rows get at least 48dp of height; rows without a start time get none.
                val pad = (if (line.start != null) 48 else 0).dp
                val big = Modifier
                    .then(rowMod)
                    .fillMaxWidth()
                    .heightIn(min = pad)
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .padding(vertical = 10.dp)
                    .semantics(properties = remember(isActive) { LyricsReaderFocusSemantics(isActive) })
                val size: TextStyle
                // Untimed lyrics use the larger headlineSmall style; timed lyrics use lyricStyle.
                if (!value.timed) {
                    composer.startReplaceGroup(934618042)
                    size = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Medium)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(934620352)
                    size = lyricStyle
                    composer.endReplaceGroup()
                }
                // Untimed rows are never dimmed.
                val hue = if (isActive || !value.timed) ink else ink.copy(alpha = 0.72f)
                Text(text = rowText, modifier = big, style = size, color = hue)
                composer.endReplaceGroup()
            }
            // This closes the row group opened before the branches.
            composer.endReplaceGroup()
        } else composer.skipToGroupEnd()
    }
}
