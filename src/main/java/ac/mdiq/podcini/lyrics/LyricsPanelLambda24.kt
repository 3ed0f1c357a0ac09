/*
 * Handles a URI returned to the lyrics panel. A null URI does nothing. Otherwise the URI is stored
 * even when no lyrics are loaded. If lyrics are present, the busy flag is raised and a
 * LyricsPanelSidecar block is launched in the given scope with the lyrics, song, context and the
 * state holders it updates.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LyricsPanelLambda24(val song: Song,
                                   val context: Context,
                                   val index: MutableIntState,
                                   val uriState: MutableState<Uri?>,
                                   val lyricsState: MutableState<Lyrics?>,
                                   val busy: MutableState<Boolean>,
                                   val status: MutableState<String>,
                                   val message: MutableState<String>,
                                   val scope: CoroutineScope) : Function1<Uri?, Unit> {
    override operator fun invoke(uri: Uri?) {
        if (uri != null) {
            uriState.value = uri
            val lyrics = lyricsState.value
            if (lyrics != null) {
                // Busy is set before launch, so the flag is already true when the coroutine
                // starts.
                `LyricsPanel$lambda$24`(busy, true)
                scope.launch(block = LyricsPanelSidecar(lyrics, song, false, uriState, status, context, lyricsState, index, message, busy))
            }
        }
    }
}
