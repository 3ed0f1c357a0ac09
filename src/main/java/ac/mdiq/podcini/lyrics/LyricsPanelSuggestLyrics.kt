/*
 * Callback that reruns lyrics suggestions from a button, launching the suspend work in the given
 * scope so the click handler returns at once.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Clears the message, resets the progress and runs the suggestions again for the current lyrics.
 */
internal class LyricsPanelSuggestLyrics(
    private val lyrics: Lyrics?,
    private val song: Song,
    private val context: Context,
    private val progress: MutableIntState,
    private val message: MutableState<String?>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        message.value = ""
        // With no lyrics the message is still cleared, but progress is left alone and nothing is
        // launched.
        val current = lyrics ?: return
        progress.intValue = 0
        scope.launch {
            lyricsPanelSuggest(context, song, current, forceRefresh = true, progress = progress)
        }
    }
}
