/*
 * Clears the message text, then applies the current lyrics to the song in a coroutine on the given
 * scope. applyLyrics receives the state holders it updates.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LyricsPanelLambda58(private val scope: CoroutineScope, private val textState: MutableState<String>, private val lyricsState: MutableState<Lyrics?>, private val song: Song,
                          private val resultState: MutableState<Any?>, private val statusState: MutableState<Any?>, private val selectionState: MutableState<Any?>,
                          private val savedState: MutableState<Any?>, private val indexState: MutableIntState) : () -> Unit {
    override fun invoke() {
        textState.value = ""
        // When no lyrics are loaded, the text is still cleared but nothing is launched.
        val current = lyricsState.value ?: return
        scope.launch { applyLyrics(current, song, resultState, statusState, selectionState, savedState, indexState) }
    }
}
