/*
 * Resets the lyrics lookup for a song. It may first record a transcribed-timing edit, then clears
 * the stored enriched-scan and audit data. It then resets every UI state passed in and bumps the
 * request counter so observers see a new lookup request.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Song
import androidx.compose.runtime.MutableState

/**
 * Clears the stored timings and lookup state of [song] and asks for a fresh lookup.
 */
suspend fun resetLyricsLookup(workId: String, song: Song, lookup: MutableState<Lookup?>, draft: MutableState<Lyrics?>, sidecarDraft: MutableState<Lyrics?>, force: MutableState<Boolean>, query: MutableState<Recording?>, request: androidx.compose.runtime.MutableIntState) {
    val id = song.id
    // A blank workId skips this step, so no TRANSCRIBED source, updatedBy or timestamp is written.
    if (workId.isNotBlank()) LyricsRepository.timingEdit(id) { co -> co.copy(source = LyricsSource.TRANSCRIBED, updatedBy = workId, updated = System.currentTimeMillis()) }
    LyricsRepository.edit(id) { co -> co.copy(enrichedScanned = null, audit = null) }
    lookup.value = Lookup(0)
    draft.value = null
    sidecarDraft.value = null
    force.value = false
    // The query is seeded from the song's own tags, so the next lookup starts from them.
    query.value = song.tags
    // Incrementing always changes the value, even when a lookup for the same song was already
    // requested.
    request.intValue++
}
