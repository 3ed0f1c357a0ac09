/*
 * Adapts a Uri picker result into a coroutine on the given scope that runs ImportLyricsFileTask
 * with this song and context, passing along the shared index, text, results and loading states so
 * the task can update them.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
Imports lyrics from the chosen file Uri.
 */
internal class ImportLyricsCallback(
    private val scope: CoroutineScope,
    private val song: Song,
    private val context: Context,
    private val indexState: MutableIntState,
    private val textState: MutableState<String>,
    private val resultsState: MutableState<Lookup>,
    private val loadingState: MutableState<Boolean>,
) : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        // A null Uri launches nothing and leaves every state untouched.
        if (uri != null) scope.launch {
            ImportLyricsFileTask(
                song, context, uri, indexState, textState, resultsState, loadingState
            )()
        }
    }
}
