/*
 * Save handler for edited lyrics that flags saving as in progress, then starts saveLyrics in the
 * given scope with the song, lyrics and every panel state it updates.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

private class SaveLyricsLambda(
    private val lyrics: Lyrics,
    private val scope: CoroutineScope,
    private val uiSaving: MutableState<Boolean>,
    private val song: Song,
    private val uiEditText: MutableState<String>,
    private val uiEditing: MutableState<Boolean>,
    private val uiOffset: MutableIntState,
    private val uiStatus: MutableState<String>,
    private val uiResults: MutableState<String>,
    private val uiMode: MutableState<String>,
    private val context: Context,
    private val uiPrefill: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Set before launching, so the saving flag is already true when the coroutine begins.
        uiSaving.value = true
        // UNDISPATCHED runs saveLyrics on the calling thread up to its first suspension instead of
        // waiting for a dispatch.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { saveLyrics(song, lyrics, uiEditText, uiEditing, uiOffset, uiStatus, scope, uiSaving, uiResults, uiMode, context, uiPrefill) }
    }
}
