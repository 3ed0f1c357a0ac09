/*
 * Callback that saves an edit: it clears the message, reads the current lyrics and launches
 * lyricsPanelApplyEdit in the scope with the song and the editor states.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LyricsPanelLaunchEdit(
    private val scope: CoroutineScope,
    private val text: MutableState<String?>,
    private val lyricsState: State<Lyrics?>,
    private val song: Song,
    private val editText: MutableState<String?>,
    private val titleText: MutableState<String?>,
    private val artistText: MutableState<String?>,
    private val savedState: MutableState<Boolean>,
    private val version: MutableIntState
) : () -> Unit {
    override fun invoke() {
        text.value = ""
        // The lyrics are read once at click time, so the coroutine works on that value even if the
        // state changes later; null ends the call after clearing the text.
        val current = lyricsState.value ?: return
        scope.launch {
            lyricsPanelApplyEdit(
                current,
                song,
                editText,
                titleText,
                artistText,
                savedState,
                version
            )
        }
    }
}
