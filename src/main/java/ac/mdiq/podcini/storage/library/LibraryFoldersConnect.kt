/*
 * Connects a picked document tree as a library folder and returns its id. It rejects a reconnect
 * to a different root, persists access, checks for a readable directory, then saves the folder as
 * top-level and refreshes LibraryFolders.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.utils.persistedTrees
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import java.io.IOException
import studio.beldavan.podcini.R

suspend fun libraryFoldersConnect(
    uri: Uri, reconnect: String?
): String {
    // Build document URI
    val docUri = if (DocumentsContract.isDocumentUri(PodciniApp.getAppContext(), uri))
        // A tree URI is turned into the URI of its root document, so identity and DocumentFile act
        // on that document.
        uri else DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri))

    val id = LibraryFolders.identity(docUri)
    // On reconnect the tree must resolve to the previous id; null skips the check.
    if (reconnect != null && reconnect != id) {
        throw IOException(PodciniApp.getAppContext().getString(R.string.folders_same_root))
    }

    // Persist permission
    val resolver = PodciniApp.getAppContext().contentResolver
    try {
        val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        // Read-write access is tried first; on refusal only read access is persisted.
        resolver.takePersistableUriPermission(uri, flags)
    } catch (_: SecurityException) {
        resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    persistedTrees.add(uri)

    val doc = DocumentFile.fromSingleUri(PodciniApp.getAppContext(), docUri)
    if (!(doc!!.isDirectory && doc.canRead())) {
        throw IOException(PodciniApp.getAppContext().getString(R.string.folders_unavailable))
    }

    // Resolve LibraryFolder by id
    val folder = getRealm().query(LibraryFolder::class, "id == $0", id).first().find() ?: run {
        val f = LibraryFolder()
        f.id = id
        f
    }

    // Reset to top level, so a reconnect overwrites the earlier name and download location.
    folder.upsert { f ->
        f.parentId = null
        f.name = doc.name.orEmpty().removePrefix("/").removeSuffix("/")
        f.filesParams = null
        f.downloadUri = docUri.toString()
    }

    LibraryFolders.refresh(false)

    return id
}
