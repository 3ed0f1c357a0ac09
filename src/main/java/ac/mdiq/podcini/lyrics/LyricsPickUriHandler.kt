/*
 * Acts as the callback for a picked destination Uri. It launches a coroutine in the given scope
 * that copies lyrics there and reports through a progress state.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the picked target uri: copies the current lyrics (or [localLyrics] as fallback) there.
 */
class LyricsPickUriHandler(
    private val localLyrics: Lyrics?,
    private val scope: CoroutineScope,
    private val stateSelf: MutableState<Lyrics?>,
    private val appContext: Context,
    private val progress: MutableIntState
) : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        // The live value in stateSelf wins; localLyrics is used only when stateSelf holds null.
        val currentState = stateSelf.value ?: localLyrics
        // A null uri, or no lyrics from either source, makes the call do nothing and launch no
        // coroutine.
        if (uri != null && currentState != null) {
            scope.launch {
                copyLyrics(appContext, uri, currentState, progress, stateSelf)
            }
        }
    }
}
