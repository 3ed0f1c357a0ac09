/*
 * Reads the matching saved file off the main thread, parses it into a new draft and stores the
 * whole snapshot as the baseline; any failure other than cancellation only sets an error message.
 */
package ac.mdiq.podcini.lyrics

import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import studio.beldavan.podcini.R

// Reloads the saved lyrics file (lrc when timed, txt otherwise) into the draft and records it as the new baseline.
suspend fun reloadLyrics(
    saved: Lyrics,
    song: Song,
    folderState: MutableState<Uri?>,
    draftState: MutableState<Lyrics?>,
    lookupState: MutableState<Lookup>,
    baselineState: MutableState<Map<String, String>>,
    messageState: MutableIntState
) {
    try {
        val files = withContext(Dispatchers.IO) { snapshotFiles(song, folderState) }
        val kind = if (saved.timed) "lrc" else "txt"
        // If no file of the chosen kind exists, this throws, so the error branch runs and the
        // draft stays unchanged.
        val text = files[kind] ?: throw IOException()
        val loaded = Lyrics(filename = "file.$kind", tags = song.tags, lines = parseLyrics(text))
        editLyricsDraft(draftState, lookupState, baselineState, messageState, loaded)
        // Set only after the draft edit, and to every snapshotted file rather than just the one
        // loaded.
        baselineState.value = files
    } catch (c: CancellationException) { throw c
    } catch (_: Exception) { messageState.intValue = R.string.lyrics_error }
}
