/*
 * Applies the selected songs' tags from a retro tag import to matching episodes. The session is
 * saved before the loop and again after every applied entry, and the final session is returned.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FileTagValues

suspend fun retroTagImportApply(session: RetroImportSession, progress: (RetroImportSession) -> Unit): RetroImportSession {
    var current = session
    RetroTagImport.save(current)
    val doc = RetroTagImport.document(current)
    for ((index, mediaId) in current.selected) {
        // Entries finished in an earlier run are skipped so an interrupted import can resume
        if (index in current.completed) continue
        val exists = realm.query(Episode::class, "id == $0", mediaId).first().find() != null
        // Ids with no stored episode are skipped without being added to completed, so a later run
        // tries them again.
        if (!exists) continue
        MediaTagRepository.edit(listOf(mediaId), FileTagValues(
            doc.songs[index].genres, doc.songs[index].moods, doc.songs[index].tags
        ).paths(current.split, current.nested))
        current = current.copy(completed = current.completed + index)
        RetroTagImport.save(current); progress(current)
    }
    return current
}
