/*
 * Click handler that opens the captured lyrics in the editor through editLyrics, passing the
 * shared editing, text, word-mode and offset states, and then clears the status message.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class EditAndClearLambda(
    private val lyrics: Lyrics,
    private val uiEditing: MutableState<Boolean>,
    private val uiEditText: MutableState<String>,
    private val uiEditingWord: MutableState<Boolean>,
    private val uiOffset: MutableIntState,
    private val uiStatus: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        editLyrics(uiEditing, uiEditText, uiEditingWord, uiOffset, lyrics)
        uiStatus.value = ""
    }
}
