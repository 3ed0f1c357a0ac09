/*
 * Clears the message text, marks the flag state and runs sidecar in a coroutine with the current
 * lyrics. The same flag, text, lyrics and index holders are passed along so sidecar can update
 * them.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LyricsPanelLambda59(private val song: Song, private val context: Context, private val indexState: MutableIntState, private val textState: MutableState<String>,
                          private val lyricsState: MutableState<Lyrics?>, private val flagState: MutableState<Boolean>, private val resultState: MutableState<Any?>,
                          private val statusState: MutableState<Any?>, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        textState.value = ""
        // A null lyrics value returns before the flag is set, so the flag only changes when work
        // is launched.
        val current = lyricsState.value ?: return
        flagState.value = true
        scope.launch {
            // The literal true is passed through to sidecar unchanged.
            sidecar(current, song, true, resultState, statusState, context, lyricsState, indexState, textState, flagState)
        }
    }
}
