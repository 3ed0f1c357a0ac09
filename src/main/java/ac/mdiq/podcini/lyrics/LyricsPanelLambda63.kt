/*
 * Starts a lyrics search for the song with a query fixed at construction. It clears the message
 * and sets the flag first, then runs searchLyrics in a coroutine.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LyricsPanelLambda63(private val song: Song, private val indexState: MutableIntState, private val countState: MutableIntState,
                          private val textState: MutableState<String>, private val flagState: MutableState<Boolean>,
                          private val resultState: MutableState<Any?>, private val statusState: MutableState<Any?>, private val selectionState: MutableState<Any?>,
                          private val candidatesState: MutableState<Any?>, private val savedState: MutableState<Any?>,
                          private val query: String, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        textState.value = ""
        // The flag is set synchronously before launching. The same flagState is then handed to
        // searchLyrics, which can reset it when the search ends.
        flagState.value = true
        scope.launch {
            // The query is captured when the handler is built, so edits after that need a new
            // instance to be searched.
            searchLyrics(song, query, resultState, statusState, selectionState, indexState, candidatesState, savedState, countState, flagState)
        }
    }
}
