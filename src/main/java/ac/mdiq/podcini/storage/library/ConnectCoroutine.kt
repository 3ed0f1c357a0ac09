/*
 * Connects a user-picked document tree as a library folder and returns the folder's id. It checks
 * the tree against any folder being reconnected, persists access, and saves the folder record as
 * pending. For music, it marks the folder's feed as music under the scan lock, then refreshes the
 * library.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.utils.persistedTrees

import android.content.Intent
import android.net.Uri

import androidx.documentfile.provider.DocumentFile

import studio.beldavan.podcini.R

class ConnectCoroutine(private val uri: Uri, private val reconnect: String?, private val music: Boolean) {

    suspend operator fun invoke(): String? {
        val rootUri = LibraryFolders.rootDocument(uri)
        val newFolderId = LibraryFolders.identity(rootUri)
        // A reconnect must resolve to the same root identity; otherwise require throws
        // IllegalArgumentException with the localized message.
        require(reconnect == null || reconnect == newFolderId) {
            PodciniApp.getAppContext().getString(R.string.folders_same_root)
        }

        val resolver = PodciniApp.getAppContext().contentResolver
        try {
            resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } catch (e: SecurityException) {
            // Fall back to read-only access when write access cannot be persisted
            resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        persistedTrees.add(uri)

        val df = DocumentFile.fromSingleUri(PodciniApp.getAppContext(), rootUri)!!
        require(df.isDirectory && df.canRead()) {
            PodciniApp.getAppContext().getString(R.string.folders_unavailable)
        }

        val realm = getRealm()
        // An existing record with this id is reused, so reconnecting updates the folder instead of
        // creating a second one.
        val folder = realm.query(LibraryFolder::class, "id == $0", newFolderId).first()
            .find() ?: LibraryFolder().apply { id = newFolderId }
        upsert(folder) {
            it.uri = rootUri.toString()
            it.name = df.name ?: ""
            it.status = "pending"
            it.message = ""
        }

        if (!music) {
            LibraryFolders.refresh(false)
            return newFolderId
        }

        val scanLock = LibraryFolders.scanLock
        // The feed lookup and update hold scanLock so they do not interleave with other holders of
        // the lock, and finally releases it even if upsert throws.
        scanLock.lock()
        try {
            val feed = LibraryFolders.folderFeed(rootUri.toString(), df.name ?: "")
            // Writes only when the setting differs, so an existing music feed is left untouched.
            if (feed.audioTypeSetting != Feed.AudioType.MUSIC) upsert(feed) {
                it.audioTypeSetting = Feed.AudioType.MUSIC
            }
        } finally {
            scanLock.unlock()
        }
        LibraryFolders.refresh(false)

        return newFolderId
    }
}
