/*
 * Saves edited lyrics through LyricsRepository, marks the lookup as saved and clears the edit
 * draft. When the song has a location and the lyrics have lines, it also stores the value as the
 * sidecar draft, raises the saving flag and launches syncSidecar in the given scope, returning
 * before that write ends.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import studio.beldavan.podcini.R

/** Saves the edited lyrics, then rewrites the sidecar when possible; reports failure via [message]. */
suspend fun saveLyrics(
    song: Song,
    value: Lyrics,
    lookup: MutableState<Lookup>,
    draft: MutableState<Lyrics?>,
    message: MutableIntState,
    sidecarDraft: MutableState<Lyrics?>,
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    folder: MutableState<Uri?>,
    baseline: MutableState<Map<String, String>>,
    ctx: Context,
    dialog: MutableState<String?>
) {
    try {
        // If this throws, nothing below runs, so lookup and draft stay unchanged and the error
        // message is set.
        LyricsRepository.save(song, value)
        lookup.value = lookup.value.copy(lyrics = value, saved = true)
        draft.value = null
        message.intValue = R.string.lyrics_saved
        // The sidecar is only rewritten for songs with a location and non-empty lines.
        if (song.location.isBlank() || value.lines.isEmpty()) {
            saving.value = false
            message.intValue = R.string.lyrics_saved
            return
        }
        sidecarDraft.value = value
        saving.value = true
        // Errors inside the launched job are not caught by this try block, because launch returns
        // at once.
        scope.launch {
            syncSidecar(value, song, false, folder, baseline, ctx, sidecarDraft, message, dialog, saving)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) { saving.value = false; message.intValue = R.string.lyrics_error }
}
