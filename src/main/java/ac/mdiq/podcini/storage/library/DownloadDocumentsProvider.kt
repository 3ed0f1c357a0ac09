/*
 * Exposes the app's external "media" directory to the system document picker as a single read-only
 * root. Every entry point first turns a document ID into a File through resolve, which throws
 * FileNotFoundException for anything missing or outside that directory. include then writes one
 * cursor row per file. Child IDs are built by appending the child's name to the parent ID, so IDs
 * mirror relative paths and resolve can reverse them. Each call reads context, so the provider
 * must be attached before any query.
 */
package ac.mdiq.podcini.storage.library

import android.database.Cursor
import android.database.MatrixCursor
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Root
import android.provider.DocumentsProvider
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileNotFoundException

/**
 * Read-only Storage Access Framework root over the episode media storage.
 *
 * Document IDs are `downloads` for the media directory itself and `downloads/`-prefixed paths
 * relative to it for everything inside.
 */
class DownloadDocumentsProvider : DocumentsProvider() {

    /**
     * No setup is done here; the media directory is looked up again in resolve on every call.
     */
    override fun onCreate(): Boolean = true

    override fun queryRoots(projection: Array<String>?): Cursor {
        // A null projection means the caller wants every column in rootColumns.
        val columns = projection ?: rootColumns
        val cursor = MatrixCursor(columns)
        val appInfo = context!!.applicationInfo
        cursor.newRow().apply {
            add(Root.COLUMN_ROOT_ID, "downloads")
            add(Root.COLUMN_DOCUMENT_ID, "downloads")
            add(Root.COLUMN_TITLE, appInfo.loadLabel(context!!.packageManager))
            add(Root.COLUMN_ICON, appInfo.icon)
            // No create or write flags are set, so the picker offers no way to add documents to
            // this root.
            add(Root.COLUMN_FLAGS, Root.FLAG_LOCAL_ONLY)
            add(Root.COLUMN_MIME_TYPES, "*/*")
        }
        return cursor
    }

    override fun queryDocument(documentId: String, projection: Array<String>?): Cursor {
        val columns = projection ?: fileColumns
        val cursor = MatrixCursor(columns)
        val file = resolve(documentId)
        include(cursor, documentId, file)
        return cursor
    }

    override fun queryChildDocuments(parentDocumentId: String, projection: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: fileColumns
        val cursor = MatrixCursor(columns)
        val parentFile = resolve(parentDocumentId)
        // listFiles returns null when the path is not a directory or cannot be read; both cases
        // are reported as not found.
        val children = parentFile.listFiles() ?: throw FileNotFoundException()
        for (child in children) {
            // Reject anything whose canonical path differs from the listed name: a symlink in the
            // media tree pointing outside it would otherwise expose other files through SAF.
            if (child.canonicalFile != child) continue
            if (child.isHidden) continue
            // For example, parent "downloads/show" and child "ep.mp3" give
            // "downloads/show/ep.mp3", which resolve maps back to the same file.
            val childId = "$parentDocumentId/${child.name}"
            include(cursor, childId, child)
        }
        return cursor
    }

    override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor {
        // Any mode other than exactly "r", such as "w" or "rw", is refused.
        if (mode != "r") throw FileNotFoundException()
        val file = resolve(documentId)
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun isChildDocument(parentDocumentId: String, documentId: String): Boolean {
        val parent = resolve(parentDocumentId)
        val candidate = resolve(documentId)
        // Reject self; only report direct-or-deeper descendants.
        if (candidate == parent) return false
        // Path.startsWith compares whole name elements, so root/ab does not count as lying under
        // root/a.
        return candidate.toPath().startsWith(parent.toPath())
    }

    override fun findDocumentPath(parentDocumentId: String?, childDocumentId: String): DocumentsContract.Path {
        // Returns the chain of document IDs from the parent (or the root) down to the child.
        val rootDocId = parentDocumentId ?: "downloads"
        val rootFile = resolve(rootDocId)
        val childFile = resolve(childDocumentId)
        // A child outside the requested parent cannot have a path from it.
        if (!childFile.toPath().startsWith(rootFile.toPath())) {
            throw FileNotFoundException()
        }
        val parts = mutableListOf(rootDocId)
        if (childFile != rootFile) {
            // For example, with root "downloads" and child root/show/ep.mp3, rel is show/ep.mp3
            // and parts becomes ["downloads", "downloads/show", "downloads/show/ep.mp3"].
            val rel = rootFile.toPath().relativize(childFile.toPath())
            for (segment in rel) parts += "${parts.last()}/$segment"
        }
        // The root ID is given only when the path starts at the root; a path starting at a parent
        // document carries none.
        return DocumentsContract.Path(if (parentDocumentId == null) "downloads" else null, parts)
    }

    fun include(cursor: MatrixCursor, documentId: String, file: File) {
        // The MIME type comes from the lowercased extension. A name without a dot yields an empty
        // extension, which falls back to application/octet-stream, as does any unknown extension.
        val mime = if (file.isDirectory) DocumentsContract.Document.MIME_TYPE_DIR else
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                file.name.substringAfterLast('.', "").lowercase()
            ) ?: "application/octet-stream"
        cursor.newRow().apply {
            add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, documentId)
            // Top-level "downloads" root shows the app's label as a friendly name; everything
            // deeper uses the actual file/directory name.
            val displayName = if (documentId == "downloads") {
                context!!.applicationInfo.loadLabel(context!!.packageManager)
            } else file.name
            add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, displayName)
            add(DocumentsContract.Document.COLUMN_MIME_TYPE, mime)
            // Read-only: no document flags.
            add(DocumentsContract.Document.COLUMN_FLAGS, 0)
            // Directories report a null size rather than a length.
            add(DocumentsContract.Document.COLUMN_SIZE, if (file.isFile) file.length() else null)
            add(DocumentsContract.Document.COLUMN_LAST_MODIFIED, file.lastModified())
        }
    }

    /**
     * Resolves a document ID to a [File] relative to the canonical media root. The resulting path
     * must already be canonical and lie under the root (rejects symlink escapes and `..`
     * segments). Throws [FileNotFoundException] for anything that doesn't resolve to an existing
     * entry inside the tree.
     */
    fun resolve(documentId: String): File {
        // getExternalFilesDir returns null when external storage is unavailable. The canonical
        // form makes later path comparisons against canonical candidates meaningful.
        val rootDir = context!!.getExternalFilesDir("media")
            ?.canonicalFile ?: throw FileNotFoundException()
        if (documentId == "downloads") return rootDir
        val prefix = "downloads/"
        if (!documentId.startsWith(prefix)) throw FileNotFoundException()
        val rel = documentId.removePrefix(prefix)
        val candidate = File(rootDir, rel)
        // The first test rejects "." and ".." segments and symlinks. For example, "downloads/../x"
        // gives root/../x, whose canonical form differs. The second test keeps results inside the
        // root.
        if (candidate != candidate.canonicalFile || !candidate.toPath().startsWith(rootDir.toPath())) {
            throw FileNotFoundException()
        }
        if (!candidate.exists()) throw FileNotFoundException()
        return candidate
    }

    companion object {
        /**
         * These are the default projections used when a query passes null.
         */
        private val rootColumns = arrayOf(
            Root.COLUMN_ROOT_ID,
            Root.COLUMN_DOCUMENT_ID, Root.COLUMN_TITLE, Root.COLUMN_FLAGS, Root.COLUMN_ICON,
            Root.COLUMN_MIME_TYPES,
        )
        private val fileColumns = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_FLAGS,
            DocumentsContract.Document.COLUMN_SIZE,
            DocumentsContract.Document.COLUMN_LAST_MODIFIED,
        )
    }
}
