/*
 * Handles a chosen uri by launching lyricsPanelImportFile in the given scope with the song, the
 * context and the shared index, text, result and busy-flag states. A null uri does nothing and
 * starts no coroutine.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LyricsPanelExternalSyntheticLambda51(
    private val scope: CoroutineScope,
    private val song: Song,
    private val context: Context,
    private val lineIndex: MutableIntState,
    private val importText: MutableState<String>,
    private val importLyrics: MutableState<Lyrics?>,
    private val importing: MutableState<Boolean>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) scope.launch { lyricsPanelImportFile(song, context, uri, lineIndex, importText, importLyrics, importing) }
    }
}
