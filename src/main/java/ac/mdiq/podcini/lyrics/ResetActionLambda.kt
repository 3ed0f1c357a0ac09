/*
 * Composable for the reset action that builds a remembered click handler running lyricsPanelReset
 * with the song, query, scope and all panel states, then draws an Action with the reset label.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

private class ResetActionLambda(
    private val song: Song,
    private val uiLyrics: MutableIntState,
    private val uiOffset: MutableIntState,
    private val uiEditing: MutableState<Boolean>,
    private val uiEditText: MutableState<String>,
    private val uiEditingWord: MutableState<Boolean>,
    private val uiStatus: MutableState<String>,
    private val uiResults: MutableState<String>,
    private val uiMode: MutableState<String>,
    private val uiPrefill: MutableState<String>,
    private val query: String,
    private val scope: CoroutineScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The remember keys are scope, song, query and uiEditing, so a change to any of them
        // rebuilds the handler; the other captured states keep the values from when it was built.
        val onReset: () -> Unit = remember(scope, song, query, uiEditing) { { lyricsPanelReset(song, uiLyrics, uiOffset, uiEditText, uiEditingWord, uiStatus, uiResults, uiMode, uiPrefill, uiEditing, query, scope) } }
        Action(R.string.lyrics_reset, onClick = onReset)
    }
}
