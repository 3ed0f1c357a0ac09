/*
 * Parses the edited lyric text. On success, a copy of the original lyrics with the parsed lines
 * and instrumental set to false goes to lyricsPanelEdit, and the query is cleared. If parseLyrics
 * throws, only the error flag is set, and editing, draft, saved and query stay as they were.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private class LyricsParseAction(
    private val text: State<String>,
    private val original: Lyrics,
    private val editing: MutableState<Any?>,
    private val draft: MutableState<Any?>,
    private val saved: MutableState<Any?>,
    private val message: MutableIntState,
    private val query: MutableState<String>,
    private val error: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        runCatching { parseLyrics(text.value) }.fold(
            onSuccess = {
                val parsed = original.copy(
                    lines = it,
                    instrumental = false,
                )
                lyricsPanelEdit(editing, draft, saved, message, parsed)
                query.value = ""
            },
            onFailure = { error.value = true }
        )
    }
}
