/*
 * Finds and opens library folders through Android's storage access framework. indexedParentFolder
 * uses Realm index records to go from an episode's document to the URI of its parent directory.
 * openFolder sends an ACTION_VIEW intent for a folder tree, or for the downloads root when no tree
 * is given. It returns null on success, or else a string resource id that describes the failure.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.LibraryLocation
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import studio.beldavan.podcini.R

/**
 * The first match whose parent resolves wins. Locations on folders that are not connected, or with
 * no available directory record, are skipped, and null is returned when nothing resolves.
 */
fun indexedParentFolder(episodeId: Long, documentId: String): Uri? {
    for (location in getRealm().query(LibraryLocation::class,
        "episodeId == $0 AND documentId == $1 AND available == true", episodeId, documentId).find()) {
        val folder = getRealm().query(LibraryFolder::class,
            "id == $0 AND connected == true", location.folderId).first().find() ?: continue
        // A parent id equal to the folder id means the document sits directly in the folder root.
        val parent = if (location.parentId == folder.id) {
            folder.uri
        } else {
            // Directory records use the key "folderId|parentId", so folder 7 with parent p is
            // looked up as "7|p".
            getRealm().query(LibraryLocation::class,
                "key == $0 AND directory == true AND available == true",
                "${folder.id}|${location.parentId}").first().find()?.uri
        }
        if (parent != null) return Uri.parse(parent)
    }
    return null
}

/** Open a connected folder, or the download root, in an installed document browser. */
suspend fun openFolder(context: Context, root: Uri?): Int? {
    try {
        val uri = if (root == null) {
            // With no tree, the root "downloads" is opened under the authority formed from the
            // package name plus ".downloads".
            DocumentsContract.buildRootUri(context.packageName + ".downloads", "downloads")
        } else {
            withContext(Dispatchers.IO) {
                // Resolve the tree to its root document and make sure it can still be read.
                val documentUri = DocumentsContract.buildDocumentUriUsingTree(root, DocumentsContract.getTreeDocumentId(root))
                // A null cursor or an empty result becomes null, which the elvis below turns into
                // folders_unavailable.
                context.contentResolver.query(documentUri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) documentUri else null
                }
            } ?: return R.string.folders_unavailable
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, if (root == null) {
                DocumentsContract.Root.MIME_TYPE_ITEM
            } else {
                DocumentsContract.Document.MIME_TYPE_DIR
            })
            // Grants the receiving browser read access to the URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(intent)
        return null
    } catch (e: ActivityNotFoundException) {
        return R.string.folders_no_browser
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return R.string.folders_unavailable
    }
}
