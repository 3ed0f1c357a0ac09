/*
 * Finds the directory that holds an indexed episode file and opens a directory in the system file
 * browser. indexedParentFolder reads stored LibraryLocation and LibraryFolder records to build a
 * parent URI, which can then be passed to openFolder. openFolder checks that the URI still
 * resolves to a directory before launching ACTION_VIEW, and it reports failures as string resource
 * ids instead of throwing.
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

import androidx.core.net.toUri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

import studio.beldavan.podcini.R

fun indexedParentFolder(
    episodeId: Long,
    documentId: String,
): Uri? {
    // One episode document can be indexed under several folders, so every available match is
    // collected and tried in turn.
    val locations = getRealm().query(
        LibraryLocation::class,
        "episodeId == $0 AND documentId == $1 AND available == true",
        episodeId,
        documentId,
    ).find()
    
    // This yields the first location whose parent resolves to a URI, or null when none does,
    // including when nothing matched.
    return locations.firstNotNullOfOrNull { location ->
        val folder = getRealm().query(
            LibraryFolder::class,
            "id == $0 AND connected == true",
            location.folderId,
        ).first().find() ?: return@firstNotNullOfOrNull null
        // A parent at the folder root uses the folder's own URI. A deeper parent is looked up by
        // the key "<folder id>|<parent document id>", for example "f1|d7".
        val parentUri = if (location.parentId == folder.id) {
            folder.uri
        } else {
            getRealm().query(
                LibraryLocation::class,
                "key == $0 AND directory == true AND available == true",
                "${folder.id}|${location.parentId}",
            ).first().find()?.uri
        }
        parentUri?.toUri()
    }
}

/**
 * Opens the given folder, or the downloads root when [uri] is null, in the system file browser
 * via ACTION_VIEW. The folder is resolved off the main thread because
 * [LibraryFolders.rootDocument] goes through the document provider.
 *
 * @return the [R.string.folders_unavailable] or [R.string.folders_no_browser] message to toast
 * on failure, or `null` once the browser was launched.
 */
suspend fun Context.openFolder(uri: Uri?): Int? {
    try {
        val browseUri: Uri = if (uri == null) {
            DocumentsContract.buildRootUri(
                "$packageName.downloads",
                "downloads")
        } else {
            val reachable = withContext(Dispatchers.IO) {
                val document = LibraryFolders.rootDocument(uri)
                // A document that is not of the directory MIME type becomes null, which returns
                // the unavailable message.
                if (contentResolver.getType(document) == DocumentsContract.Document.MIME_TYPE_DIR) document
                else null
            } ?: return R.string.folders_unavailable
            reachable
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(browseUri, if (uri == null) DocumentsContract.Root.MIME_TYPE_ITEM
            else DocumentsContract.Document.MIME_TYPE_DIR)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        return R.string.folders_no_browser
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation intact; otherwise the generic branch below would
        // swallow it and return a message.
        throw e
    } catch (e: Exception) {
        return R.string.folders_unavailable
    }
    return null
}
