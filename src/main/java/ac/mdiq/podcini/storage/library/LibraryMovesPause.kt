/*
 * Flags every library file move that is not yet done or cancelled as paused, in one write.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.LibraryFileMove

suspend fun pause() {
    realm.write {
        // Only the paused flag changes; each move's state stays as it was.
        query(LibraryFileMove::class, "state != 'done' AND state != 'cancelled'")
            .find()
            .forEach { m -> m.paused = true }
    }
}
