/*
 * Connects a document-tree folder to the library. It resolves the tree root, takes persistable
 * permission, and saves the folder row as connected and pending. For music folders it also sets
 * the folder's feed to the music audio type under the scan lock. Either way it refreshes and
 * returns the folder identity.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.utils.persistedTrees

import android.content.Intent
import android.net.Uri

import androidx.documentfile.provider.DocumentFile

import kotlinx.coroutines.sync.withLock

import studio.beldavan.podcini.R

suspend fun connectLibraryFolder(uri: Uri, reconnect: String?, music: Boolean): String? {
    val root = LibraryFolders.rootDocument(uri)
    val identity = LibraryFolders.identity(root)
    // A reconnect must resolve to the same root identity, or it throws with a localized message.
    if (reconnect != null && reconnect != identity) error(PodciniApp.getAppContext().getString(R.string.folders_same_root))
    val resolver = PodciniApp.getAppContext().contentResolver
    // If the provider refuses a write grant, the code falls back to a read-only persistable
    // permission.
    try { resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION) }
    catch (e: SecurityException) { resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
    persistedTrees.add(uri)
    val doc = DocumentFile.fromSingleUri(PodciniApp.getAppContext(), root)!!
    if (!doc.isDirectory || !doc.canRead()) error(PodciniApp.getAppContext().getString(R.string.folders_unavailable))
    // An existing row with this identity is reused, so a reconnect updates it instead of creating
    // a second folder.
    val folder = realm.query(LibraryFolder::class, "id == $0", identity).first().find() ?: LibraryFolder().apply { id = identity }
    upsert(folder) {
        it.uri = root.toString()
        it.title = doc.name.orEmpty()
        it.connected = true
        it.status = "pending"
    }
    if (!music) {
        LibraryFolders.refresh(false)
        return identity
    }
    // Holding scanLock keeps the feed lookup and change serialized with other holders of that
    // lock.
    LibraryFolders.scanLock.withLock {
        val folderFeed = LibraryFolders.folderFeed(root.toString(), doc.name.orEmpty())
        // audioType is written only when the setting is not already MUSIC, which avoids a
        // redundant upsert.
        if (folderFeed.audioTypeSetting != Feed.AudioType.MUSIC) upsert(folderFeed) { it.audioType = 2 }
    }
    LibraryFolders.refresh(false)
    return identity
}
