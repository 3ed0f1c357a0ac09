/*
 * Sets the status of every stored library folder to scanning within one realm write transaction.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.model.LibraryFolder

suspend fun scanAllRealmWrite() {
    getRealm().write {
        for (folderCopy in query(LibraryFolder::class).find()) {
            folderCopy.status = "scanning"
        }
    }
}
