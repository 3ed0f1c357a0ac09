/*
 * Suspendable function that builds LyricFiles from the currently chosen folder and the song's
 * location, then returns its snapshot.
 */
package ac.mdiq.podcini.lyrics

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class LyricsPanelFiles(private val song: Song,
                       private val folder: MutableState<Uri?>
) : suspend (CoroutineScope) -> LyricFileState {
    override suspend fun invoke(scope: CoroutineScope): LyricFileState {
        val location = song.location
        // The folder is read at call time, so a later choice is picked up; the value may be null.
        val folderUri = folder.value

        return LyricFiles(folderUri, location).snapshot()
    }
}
