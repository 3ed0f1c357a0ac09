/*
 * Clears repository data, then runs a timing edit when a work id is given; UI state is cleared
 * only if both succeed, and savingState drops to false on every path, cancellation included.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import studio.beldavan.podcini.R

// Drops stored lyrics for the song, clears the editing state and triggers a fresh lookup.
suspend fun resetLyrics(
    song: Song,
    workId: String,
    lookupState: MutableState<Lookup>,
    draftState: MutableState<Lyrics?>,
    sidecarDraftState: MutableState<Lyrics?>,
    messageState: MutableIntState,
    forceState: MutableState<Boolean>,
    queryState: MutableState<Recording>,
    requestState: MutableIntState,
    savingState: MutableState<Boolean>
) {
    try {
        LyricsRepository.reset(song)
        // A blank workId skips the timing edit.
        if (workId.isNotBlank()) LyricsRepository.timingEdit(song.id, lyricsTimingWorkerLambda(workId))
        lookupState.value = Lookup()
        draftState.value = null
        sidecarDraftState.value = null
        messageState.intValue = 0
        forceState.value = false
        queryState.value = song.tags
        // Incrementing always changes the value (e.g. 3 to 4), even when the query is unchanged,
        // so each reset registers as a new request.
        requestState.intValue += 1
    } catch (c: CancellationException) { throw c
    } catch (_: Exception) { messageState.intValue = R.string.lyrics_error
    } finally { savingState.value = false }
}
