/*
 * Handles a picked URI by copying the chosen lyrics to it through lyricsPanelCopy. The copy runs
 * in a coroutine launched on the given scope, with progress and selected passed along.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LyricsUriCallback(
    private val lyrics: Lyrics?,
    private val scope: CoroutineScope,
    private val selected: MutableState<Lyrics?>,
    private val context: Context,
    private val progress: MutableIntState
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // The current selection takes priority over the lyrics given at construction. If both are
        // null, or the URI is null, nothing is launched.
        val copyTarget = selected.value ?: lyrics
        if (uri != null && copyTarget != null) scope.launch {
            lyricsPanelCopy(
                context = context,
                out = uri,
                lyrics = copyTarget,
                progress = progress,
                selected = selected
            )
        }
    }
}
