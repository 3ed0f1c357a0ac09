/*
 * Callback that reloads sidecar lyrics, launching lyricsPanelSidecar in the scope with the force
 * flag set and every panel state it updates.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Clears the message and loads the sidecar lyrics again for the current lyrics, forced.
 */
internal class LyricsPanelSidecarLoad(
    private val song: Song,
    private val context: Context,
    private val counter: MutableIntState,
    private val message: MutableState<String?>,
    private val lyricsState: MutableState<Lyrics?>,
    private val loadingState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        message.value = ""
        // With no current lyrics only the message is cleared; loading is not flagged.
        val lyrics = lyricsState.value ?: return
        // Loading is set true before the launch so the panel shows it at once; the same state is
        // also handed to lyricsPanelSidecar.
        loadingState.value = true
        scope.launch {
            lyricsPanelSidecar(
                lyrics,
                song,
                true,
                busyState,
                errorState,
                context,
                lyricsState,
                counter,
                message,
                loadingState
            )
        }
    }
}
