/*
 * Adds a time offset to every line's start and opens the shifted copy in the editor, then clears
 * the status message.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class ShiftLyricsTimesLambda(
    private val lyrics: Lyrics?,
    private val uiOffset: MutableIntState,
    private val uiEditing: MutableState<Boolean>,
    private val uiEditText: MutableState<String>,
    private val uiEditingWord: MutableState<Boolean>,
    private val uiStatus: MutableState<String>,
    private val offset: Int?,
) : () -> Unit {
    /**
     * When either lyrics or offset is null, only the status is cleared; lines without a start stay
     * as they are, and start 300 with offset -500 becomes 0.
     */
    override fun invoke() {
        // Shifted start times are clamped at zero
        lyrics?.let { le -> offset?.let { off -> editLyrics(
            uiEditing, uiEditText, uiEditingWord, uiOffset,
            le.copy(lines = le.lines.map { line -> line.start?.let { line.at((it + off).coerceAtLeast(0)) } ?: line })) } }
        uiStatus.value = ""
    }
}
