/*
 * Wraps a lyrics save step as a function object usable wherever a (Lyrics) -> Unit callback is
 * expected. Each call passes the lyrics and the shared editor states to edit, then empties the
 * input string.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * LyricsSaveActionState
 * Opens the given lyrics in the editor, then clears the inputString state.
 */
class LyricsSaveActionState(
    private val stateSelf: MutableState<Lyrics?>,
    private val forceEdit: MutableState<Boolean>,
    private val editText: MutableState<String>,
    private val selectedLyricsIndex: MutableIntState,
    private val inputString: MutableState<String>
) : (Lyrics) -> Unit {

    override fun invoke(lyrics: Lyrics) {
        edit(stateSelf, forceEdit, editText, selectedLyricsIndex, lyrics)
        inputString.value = ""
    }
}
