/*
 * Shifts all timed lyric lines by offset and commits the result through LyricsPanel$edit. If
 * lyrics or offset is null nothing is edited, but the dialog is still closed.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda39(val lyrics: Lyrics?, val messageRes: MutableIntState, val savedText: MutableState<String>, val previousText: MutableState<String>, val recording: MutableState<Recording>, val openDialog: MutableState<String>, val offset: Int?) : Function0<Unit> {
    override fun invoke() {
        if (lyrics != null && offset != null) {
            // Shift every timed line by the offset, never before zero
            val lines = lyrics.lines.map { line ->
                val start = line.start
                // Example: an offset of -500 on a line starting at 300 gives -200, which is
                // clamped to 0. Lines with a null start pass through unchanged.
                if (start != null) line.at((offset + start).coerceAtLeast(0)) else line
            }
            `LyricsPanel$edit`(savedText, previousText, recording, messageRes, lyrics.copy(lines = lines))
        }
        openDialog.value = ""
    }

}
