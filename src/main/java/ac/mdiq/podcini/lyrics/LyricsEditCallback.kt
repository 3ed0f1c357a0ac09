/*
 * Works as a callback that receives a lyrics value. It passes that value with the title, lookup,
 * body and index states to lyricsPanelEdit, then empties pendingEdit.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class LyricsEditCallback(
    private val editTitle: MutableState<String>,
    private val lookup: MutableState<Lookup>,
    private val editBody: MutableState<String>,
    private val editIndex: MutableIntState,
    private val pendingEdit: MutableState<String>
) : (Lyrics) -> Unit {
    override fun invoke(lyrics: Lyrics) {
        lyricsPanelEdit(
            editTitle = editTitle,
            lookup = lookup,
            editBody = editBody,
            editIndex = editIndex,
            lyrics = lyrics
        )
        // This runs only after lyricsPanelEdit returns, so if that call throws, pendingEdit keeps
        // its old value.
        pendingEdit.value = ""
    }
}
