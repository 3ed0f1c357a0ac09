/*
 * Marks a library folder as not connected with status "disconnected" when it is applied within a
 * Realm write.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder

import io.github.zentelin.krdb.MutableRealm

internal class LibraryFolderDisconnect : (MutableRealm, LibraryFolder) -> Unit {
    override fun invoke(realm: MutableRealm, folder: LibraryFolder) {
        folder.connected = false
        folder.status = "disconnected"
    }
}
