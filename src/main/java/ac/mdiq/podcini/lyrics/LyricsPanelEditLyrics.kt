/*
 * Callback for starting an edit: it passes the lyrics and the title, artist, editing and counter
 * states to lyricsPanelEdit, then clears the message state, in that order.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Loads the lyrics into the editor and clears the message. */
internal class LyricsPanelEditLyrics(
    private val lyrics: Lyrics,
    private val titleState: MutableState<String>,
    private val artistState: MutableState<String>,
    private val editingState: MutableState<String?>,
    private val count: MutableIntState,
    private val message: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        lyricsPanelEdit(
            titleState,
            artistState,
            editingState,
            count,
            lyrics
        )
        // If lyricsPanelEdit throws, this line is skipped and the old message stays.
        message.value = ""
    }
}
