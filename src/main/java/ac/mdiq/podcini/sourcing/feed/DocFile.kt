/*
 * Immutable record of a document's name, type, URI, length and last-modified value.
 */
package ac.mdiq.podcini.sourcing.feed

import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract

data class DocFile(
        val name: String,
        val type: String,
        val uri: Uri,
        val length: Long,
        val lastModified: Long) {

    /** True for a folder (the document provider's directory MIME type). */
    val isDirectory: Boolean get() = type == DocumentsContract.Document.MIME_TYPE_DIR

    companion object {
        /**
         * The documents of a children listing under the tree root, whose columns are document id,
         * display name, MIME type, size and last modified in that order; null names and types
         * become empty strings.
         */
        fun fromCursor(cursor: Cursor, root: Uri): List<DocFile> = buildList {
            while (cursor.moveToNext())
                add(DocFile(cursor.getString(1) ?: "", cursor.getString(2) ?: "",
                    DocumentsContract.buildDocumentUriUsingTree(root, cursor.getString(0)), cursor.getLong(3), cursor.getLong(4)))
        }
    }
}
