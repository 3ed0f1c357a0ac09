/*
 * Callback that receives a chosen Lyrics, passes it with the lyrics, text, status and index
 * holders to `LyricsPanel$edit`, and then clears the input state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class LyricsPanelLambda23(val lyricsState: MutableState<Lyrics?>,
                                   val text: MutableState<String>,
                                   val status: MutableState<String>,
                                   val index: MutableIntState,
                                   val input: MutableState<String>) : Function1<Lyrics, Unit> {
    override operator fun invoke(lyrics: Lyrics) {
        `LyricsPanel$edit`(lyricsState, text, status, index, lyrics)
        // The input is cleared only after the edit call has run.
        input.value = ""
    }
}
