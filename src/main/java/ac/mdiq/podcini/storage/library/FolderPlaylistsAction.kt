/*
 * Finds or creates a smart play queue tied to a connected library folder and one of its
 * directories, inside a write transaction that the caller supplies. It returns null, after
 * logging, when the folder or directory cannot be used. Reuse is keyed on the pair of folder id
 * and document id, so repeated calls return the same queue. A small closure helper also tracks a
 * running remaining amount.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.LibraryLocation
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.utils.Logs
import ac.mdiq.podcini.utils.localizedString
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.ext.query
import studio.beldavan.podcini.R

internal fun getOrCreatePlaylist(r: MutableRealm, folderId: String, documentId: String): PlayQueue? {
    // Only connected folders qualify, so a disconnected folder yields null rather than a new
    // queue.
    val root = r.query<LibraryFolder>("id == $0 AND connected == true", folderId).first().find() ?: run {
        Logs("Playlist", localizedString(R.string.folders_unavailable))
        return null
    }

    val existing = r.query<PlayQueue>("folderRootId == $0 AND folderDocumentId == $1", folderId, documentId).first().find()
    if (existing != null) return existing

    // A document id equal to the folder id means the root itself; any other id must match an
    // available directory location under that folder.
    val documentName = if (documentId == folderId) root.name else r.query<LibraryLocation>("folderId == $0 AND documentId == $1 AND directory == true AND available == true", folderId, documentId).first().find()?.name ?: run {
        Logs("Playlist", localizedString(R.string.folders_unavailable))
        return null
    }

    // A fresh entity id is used, and UpdatePolicy.ERROR makes the copy fail rather than overwrite
    // if that primary key already exists.
    return r.copyToRealm(PlayQueue().apply {
        id = getEntityId()
        name = documentName.ifBlank { localizedString(R.string.folders_title) }
        smart = true
        folderRootId = folderId
        folderDocumentId = documentId
        sortOrderCode = 3
    }, UpdatePolicy.ERROR)
}

/** Returns a listener that subtracts each delta from [start] and reports the remaining amount. */
internal fun remainingTracker(start: Float, onRemaining: (Float) -> Unit): (Float) -> Unit {
    // The remaining amount lives in the closure and is shared across calls: start 10, then deltas
    // 3 and 2, reports 7 and then 5.
    var remaining = start
    return { delta ->
        remaining -= delta
        onRemaining(remaining)
    }
}
