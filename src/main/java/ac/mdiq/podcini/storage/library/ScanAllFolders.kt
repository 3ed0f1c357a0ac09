/*
 * Scans every connected library folder under the shared folder lock, after migration runs. One map
 * from file identity to episode id, built from all episodes with a file URL, is shared by every
 * folder's scan.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.tags.tagFileIdentity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

private suspend fun scanAllFolders() {
    LibraryFolders.lock.withLock {
        LibraryFolders.migrate()
        val folders = realm.query(LibraryFolder::class, "connected == true").find().map { realm.copyFromRealm(it) }
        // Episodes with a null or blank fileUrl are skipped. When two episodes share an identity,
        // the later one in query order wins.
        val episodesByIdentity: MutableMap<String, Long> = realm.query(Episode::class).find()
            .filter { !it.fileUrl.isNullOrBlank() }
            .associate { tagFileIdentity(it.fileUrl!!) to it.id }
            .toMutableMap()
        for (folder in folders) {
            currentCoroutineContext().ensureActive()
            // The folders are detached copies, so each is read again by id and skipped if it is no
            // longer present.
            val f = realm.query(LibraryFolder::class, "id == $0", folder.id).first().find() ?: continue
            // Mark the folder as scanning before it is scanned.
            realm.upsert(f) { _, folder ->
                    folder.status = "scanning"
                    folder.error = ""
                }

            try {
                LibraryFolders.scan(folder, episodesByIdentity)
            } catch (e:CancellationException) {
                throw e
            } catch (e: Exception) {
                realm.upsert(f) { _, folder ->
                        folder.status = "unavailable"
                        folder.error = e.message ?: ""
                    }
            }
        }
    }
}
