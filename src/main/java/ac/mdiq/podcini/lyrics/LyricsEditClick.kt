/*
 * Does the same edit steps as LyricsEditCallback, but the lyrics are fixed at construction. That
 * lets it serve as a no-argument onClick, as the rows in LyricsOptionsList use it.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class LyricsEditClick(
    private val lyrics: Lyrics,
    private val editTitle: MutableState<String>,
    private val lookup: MutableState<Lookup>,
    private val editBody: MutableState<String>,
    private val editIndex: MutableIntState,
    private val pendingEdit: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        lyricsPanelEdit(
            editTitle = editTitle,
            lookup = lookup,
            editBody = editBody,
            editIndex = editIndex,
            lyrics = lyrics
        )
        // This is emptied after the edit call, so pendingEdit is blank once a successful click
        // returns.
        pendingEdit.value = ""
    }
}
