/*
 * Reset handler that clears the current lyrics and zeroes the offset, then launches loadLyricsText
 * for the song with s unless s is blank.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ResetLyricsLambda(
    private val s: String,
    private val scope: CoroutineScope,
    private val uiLyrics: MutableState<Lyrics?>,
    private val uiOffset: MutableIntState,
    private val song: Song,
) : () -> Unit {
    override fun invoke() {
        uiLyrics.value = null
        uiOffset.intValue = 0
        if (s.isNotBlank()) scope.launch { loadLyricsText(song, s) }
    }
}
