/*
 * Stores edited lyrics for a song in the repository and updates the shared lookup and draft state.
 * For songs with a location and non-empty lyrics, it also starts a sidecar write in the given
 * scope. Progress is reported through the saving flag and the message id.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import studio.beldavan.podcini.R

internal suspend fun saveLyrics(song: Song, lyrics: Lyrics, lookup: MutableState<Lookup>,
        draft: MutableState<Lyrics?>, sidecarDraft: MutableState<Lyrics?>, scope: CoroutineScope,
        saving: MutableState<Boolean>, folder: MutableState<Uri?>,
        baseline: MutableState<Map<String, String>>, ctx: Context,
        message: MutableIntState, dialog: MutableState<String?>) {
    try {
        LyricsRepository.edit(song.id) { it.copy(lyrics) }
        lookup.value = lookup.value.copy(lyrics, error = null)
        // Clearing the draft marks the edit as committed now that the repository and lookup hold
        // these lyrics.
        draft.value = null
        // Songs with a location also get the non-empty lyrics written to a sidecar file
        if (song.location.isNotBlank() && lyrics.lines.isNotEmpty()) {
            sidecarDraft.value = lyrics
            saving.value = true
            // The launch returns at once, so saving stays true here and lyricsSidecar is handed
            // saving and message to report the outcome.
            scope.launch {
                lyricsSidecar(lyrics, song, false, folder, baseline, ctx,
                    sidecarDraft, message, dialog, saving)
            }
        } else {
            saving.value = false
            message.intValue = R.string.lyrics_saved
        }
    } catch (ce: CancellationException) { throw ce }
    catch (e: Exception) {
        saving.value = false
        message.intValue = R.string.lyrics_error
    }
}
