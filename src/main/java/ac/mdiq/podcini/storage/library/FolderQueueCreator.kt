/*
 * Runs as a function over a writable realm and returns the smart play queue bound to one folder
 * root and document pair. It reuses a stored queue for that pair or creates a new one. It throws
 * with the unavailable message when the folder is disconnected or the directory is no longer
 * available, so callers must handle that failure.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.LibraryLocation
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.utils.localizedString

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy

import studio.beldavan.podcini.R

/**
 * Finds the smart queue listing the episodes of a library folder, creating it on first use.
 */
class FolderQueueCreator(
    private val rootId: String,
    private val documentId: String,
) : (MutableRealm) -> PlayQueue? {
    override fun invoke(
        realm: MutableRealm,
    ): PlayQueue? {
        val folder = realm.query(LibraryFolder::class, "id == $0 AND connected == true", rootId).first().find()
            ?: error(localizedString(R.string.folders_unavailable))
        val existing = realm.query(
            PlayQueue::class,
            "folderRootId == $0 AND folderDocumentId == $1",
            rootId,
            documentId,
        ).first().find()
        // Returning the stored queue keeps a single queue per root and document pair, so repeated
        // calls do not create duplicates.
        if (existing != null) return existing

        // The root document takes the folder's name, while a subdirectory takes the name of its
        // own directory location.
        val name = if (rootId == documentId) {
            folder.name
        } else {
            realm.query(
                LibraryLocation::class,
                "folderId == $0 AND documentId == $1 AND directory == true AND available == true",
                rootId,
                documentId,
            ).first().find()?.name ?: error(localizedString(R.string.folders_unavailable))
        }
        // UpdatePolicy.ERROR makes the insert fail rather than overwrite an existing object with
        // the same id.
        return realm.copyToRealm(PlayQueue().apply {
            id = getEntityId()
            // A blank directory name falls back to the generic folders title.
            this.name = name.ifBlank { localizedString(R.string.folders_title) }
            smart = true
            folderRootId = rootId
            folderDocumentId = documentId
            sortOrderCode = 3
        }, UpdatePolicy.ERROR)
    }
}
