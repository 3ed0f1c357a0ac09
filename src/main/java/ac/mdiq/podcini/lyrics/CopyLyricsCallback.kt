/*
 * Takes a Uri picker result and launches CopyLyricsTask on the scope to write lyrics to that Uri,
 * passing the index and lyrics states so the task can update them.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
Copies the selected lyrics, or the given ones, to the chosen Uri.
 */
internal class CopyLyricsCallback(
    private val lyrics: Lyrics?,
    private val scope: CoroutineScope,
    private val state: MutableState<Lyrics?>,
    private val context: Context,
    private val indexState: MutableIntState,
) : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        // The lyrics in the state take priority, and the constructor's lyrics are used only when
        // the state holds null.
        val value = state.value ?: lyrics
        // Nothing is launched when the Uri is null or when both lyrics sources are null.
        if (uri != null && value != null) scope.launch {
            CopyLyricsTask(context, uri, value, indexState, state)()
        }
    }
}
