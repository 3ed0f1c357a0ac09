/*
 * Click handler that passes the captured lyrics and states to LyricsPanelKt.LyricsPanel$edit and
 * then sets message to an empty string.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Starts editing the given lyrics and clears the text state afterwards. */
class LyricsPanelExternalSyntheticLambda9(
    val lyrics: Lyrics,
    val draft: MutableState<*>,
    val lyricsText: MutableState<*>,
    val editing: MutableState<*>,
    val revision: MutableIntState,
    val message: MutableState<String>,
) : Function0<Unit> {

    override fun invoke() {
        LyricsPanelKt.`LyricsPanel$edit`(draft, lyricsText, editing, revision, lyrics)
        // The message state is not passed to the edit call and is reset only here.
        message.value = ""
    }

}
