/*
 * Reports a copy of the lyrics whose lines are replaced by the current value of the shared lines
 * state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class ReportEditedLines(
    private val onChanged: (Lyrics) -> Unit,
    private val lyrics: Lyrics,
    private val lines: MutableState<List<LyricLine>>
) : () -> Unit {
    override fun invoke() {
        onChanged(lyrics.copy(lines = lines.value))
    }
}
