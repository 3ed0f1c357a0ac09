/*
 * Shifts every timed lyric line by the integer offset, passes the shifted copy to lyricsPanelEdit,
 * and always clears textState afterwards.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.math.max

internal class LyricsPanelKtExternalSyntheticLambda66(private val lyrics: Lyrics?, private val cursorState: MutableIntState,
                                                        private val editLyricsState: MutableState<Lyrics?>,private val editingState: MutableState<Boolean>,
                                                        private val draftState: MutableState<String?>, private val textState: MutableState<String>, private val integer: Int?) : () -> Unit {
    override fun invoke() {
        val sh = integer
        // Nothing is edited when lyrics or the offset is null, but textState is still cleared
        // below.
        if (lyrics != null) {
            if (sh != null) {
                val lines: MutableList<LyricLine> = ArrayList()
                val iterator = lyrics.lines.iterator()
                while (iterator.hasNext()) {
                    val line = iterator.next() as LyricLine
                    val start = line.start
                    // A line without a start stays unchanged. Any other line moves by the offset
                    // and is clamped at zero. For example, start 1200 with offset -1500 becomes 0,
                    // and with offset 300 it becomes 1500.
                    lines.add(if (start != null) line.at(max(start + sh, 0)) else line)
                }
                lyricsPanelEdit(editLyricsState, editingState, draftState, cursorState, lyrics.copy(lines = lines))
            }
        }
        textState.value = ""
    }
}
