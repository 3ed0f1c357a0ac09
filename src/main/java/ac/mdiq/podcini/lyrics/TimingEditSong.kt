/*
 * Marks the song's lyrics timing as TRANSCRIBED, stamped with the given workId and the current
 * time; unlike resetLyricsLookup, it writes even when workId is blank.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Song

private suspend fun timingEditSong(song: Song, workId: String) {
    LyricsRepository.timingEdit(song.id) { co -> co.copy(source = LyricsSource.TRANSCRIBED, updatedBy = workId, updated = System.currentTimeMillis()) }
}
