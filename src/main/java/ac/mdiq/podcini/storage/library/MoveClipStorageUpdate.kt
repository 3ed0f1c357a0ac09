/*
 * Inside a Realm write, records the file's absolute path as the clip storage location of the
 * episode the move belongs to.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFileMove
import ac.mdiq.podcini.storage.utils.UnifiedFile

import io.github.zentelin.krdb.MutableRealm

class MoveClipStorageUpdate(
    private val move: LibraryFileMove,
    private val file: UnifiedFile
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val episode = realm.query(Episode::class, "id == $0", move.episodeId).first().find()
        // If no episode has that id, the safe call skips the update and the write changes nothing.
        episode?.clipStorageUri = file.absPath
    }
}
