/*
 * Builds a Realm write block that points a LibraryFolder at a picked document, marks it connected
 * and pending, and clears any earlier error.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder
import android.net.Uri
import androidx.documentfile.provider.SingleDocumentFile
import io.github.zentelin.krdb.MutableRealm

/**
 * A document without a name gets an empty name.
 */
fun libraryFolderUpdater(
    uri: Uri,
    doc: SingleDocumentFile
): MutableRealm.(LibraryFolder) -> Unit = { folder ->
    folder.uri = uri.toString()
    folder.name = doc.name ?: ""
    folder.connected = true
    folder.writable = doc.canWrite()
    folder.status = "pending"
    folder.error = ""
}
