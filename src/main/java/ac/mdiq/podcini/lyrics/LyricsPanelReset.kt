/*
 * Resets a song's stored lyrics, optionally starts a timing edit, then clears the panel's lookup,
 * drafts, message and force flag, restores the query to the song's tags and increments request;
 * any other exception shows an error message.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.compose.EpisodeScreenLambda11
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R
import java.util.concurrent.CancellationException

suspend fun lyricsPanelReset(
    song: Song,
    workId: String,
    lookup: MutableState<Lookup>,
    draft: MutableState<Lyrics?>,
    sidecarDraft: MutableState<Lyrics?>,
    message: MutableIntState,
    force: MutableState<Boolean>,
    query: MutableState<Recording>,
    request: MutableIntState,
    saving: MutableState<Boolean>,
) {
    try {
        LyricsRepository.reset(song)
        // A blank workId skips the timing edit.
        if (workId.isNotBlank()) LyricsRepository.timingEdit(song.id, EpisodeScreenLambda11(workId, 1))
        lookup.value = Lookup()
        draft.value = null
        sidecarDraft.value = null
        message.intValue = 0
        force.value = false
        query.value = song.tags
        request.intValue++
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not reported as an error.
        throw e
    } catch (_: Exception) {
        message.intValue = R.string.lyrics_error
    } finally {
        // Cleared on success, error and cancellation alike.
        saving.value = false
    }
}
