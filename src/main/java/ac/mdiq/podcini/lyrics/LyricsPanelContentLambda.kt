/*
 * Renders the lyrics panel body as a composable column: a message chosen by conflict, then a set
 * of actions. With a conflict it offers reload and replace actions, which share the text, lyrics,
 * reloading, replacing and counter states. Without one it offers folder selection through
 * folderLauncher. A copy action is shown in both cases. Each action object is built inside
 * remember, so it survives recomposition and is rebuilt only when its keys change.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/**
 * Implementing a composable function type lets an instance be passed wherever composable content
 * is expected, with every dependency captured when it is constructed.
 */
class LyricsPanelContentLambda(private val conflict: Boolean, private val scope: CoroutineScope, private val song: Song, private val context: Context, private val folderLauncher: ManagedActivityResultLauncher<String?, *>,
                               private val copyLauncher: ManagedActivityResultLauncher<String?, *>, private val text: MutableState<String>, private val lyrics: MutableState<Lyrics?>,
                               private val reloading: MutableState<Boolean>, private val pending: MutableState<*>, private val savedMark: MutableState<String>,
                               private val replacing: MutableState<Boolean>, private val counter: MutableIntState, private val choice: MutableState<SAFChoice?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            Text(stringResource(if (conflict) R.string.lyrics_conflict_body else R.string.lyrics_folder_body))
            if (conflict) {
                // Only scope and song are keys, so passing a different text, lyrics or counter
                // state object would leave the remembered action holding the old ones.
                val reloadAction = remember(scope, song) { LyricsReloadLambda(scope, text, lyrics, song, reloading, pending, savedMark, replacing, counter) }
                Action(R.string.lyrics_reload,disabled = false,action = reloadAction)
                val replaceAction = remember(scope, song, context) { LyricsReplaceLambda(song, context, counter, text, lyrics, choice, reloading, replacing, scope) }
                Action(R.string.lyrics_replace,disabled = false, action = replaceAction)
            } else {
                // Rebuilt only when folderLauncher changes; text is captured once.
                val selectFolderAction = remember(folderLauncher) { LyricsSelectFolderLambda(folderLauncher, text) }
                Action(R.string.lyrics_select_folder, disabled = false,action = selectFolderAction)
            }
            // Kind 0 selects the launcher branch of LyricsPanelCopyLambda, which clears text and
            // names the file after the song title.
            val copyAction = remember(copyLauncher, song) { LyricsPanelCopyLambda(copyLauncher, song, text, lyrics, 0) }
            Action(R.string.lyrics_copy, disabled = false, action = copyAction)
        }
    }
}
