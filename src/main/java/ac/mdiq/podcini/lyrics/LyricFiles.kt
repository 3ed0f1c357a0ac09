/*
 * Reads lyrics embedded in a media file, and reads or writes sidecar lyric files that share the
 * media file's base name, either through a direct local File or through a Storage Access Framework
 * document tree. A TagFileAccess built from the path supplies either the local file or the content
 * URI. The lazy parent resolves the containing folder document once and checks that it really
 * lists the media file. snapshot records the current sidecar texts so that write can later refuse
 * to overwrite content that changed in the meantime, unless forced.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.tags.NativeTagCodec
import ac.mdiq.podcini.storage.tags.TagFileAccess
import android.net.Uri
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

class LyricFiles(internal val chosenFolder: Uri?, path: String) {
    internal val access = TagFileAccess(path)
    internal val mediaName by lazy { access.stat().name }

    @Throws(IOException::class)
    fun embedded(): String {
        val local = access.localFile
        // For content URIs the native reader gets the /proc/self/fd path of an open descriptor, so
        // it needs no filesystem path; the descriptor closes once reading returns.
        val lyrics = if (local != null) NativeTagCodec.readLyrics(local.absolutePath)
        else getResolver().openFileDescriptor(access.uri, "r")?.use {
            NativeTagCodec.readLyrics("/proc/self/fd/${it.fd}")
        }
        return lyrics ?: ""
    }

    /**
     * For example, "song.mp3" with "lrc" gives "song.lrc", and "song" with no dot also gives
     * "song.lrc".
     */
    private fun name(extension: String) = "${mediaName.substringBeforeLast('.', mediaName)}.$extension"

    private val parent by lazy {
        val uri = access.uri
        val documentId = DocumentsContract.getDocumentId(uri)
        // A persisted tree matches only if its document ID plus '/' prefixes the media ID, so tree
        // "primary:Music" matches "primary:Music/a.mp3" but not "primary:Music2/a.mp3".
        val tree = chosenFolder ?: if (DocumentsContract.isTreeUri(uri)) uri else run {
            val persisted = getResolver().persistedUriPermissions.filter { permission ->
                permission.uri.authority == uri.authority && DocumentsContract.isTreeUri(permission.uri) &&
                        documentId.startsWith(DocumentsContract.getTreeDocumentId(permission.uri).trimEnd('/') + '/')
            }
            persisted.firstOrNull()?.uri ?: throw IOException("Folder required")
        }
        require(tree.authority == uri.authority)
        val treeDocumentId = DocumentsContract.getTreeDocumentId(tree)
        // Otherwise the parent is the media ID up to its last '/', falling back to the tree root
        // when there is no slash or the prefix is empty.
        val parentDocumentId = if (chosenFolder != null) treeDocumentId else
            documentId.substringBeforeLast('/', treeDocumentId).takeIf(String::isNotEmpty) ?: treeDocumentId
        DocumentsContract.buildDocumentUriUsingTree(tree, parentDocumentId).also {
            // The folder must actually contain the media file
            if (find(it, mediaName) != documentId) throw IOException("Select the audio folder")
        }
    }

    fun sibling(extension: String): Uri? {
        val local = access.localFile
        // A local sibling counts only if it exists as a regular file; otherwise null.
        if (local != null) return File(local.parentFile, name(extension)).takeIf { it.isFile }?.let(Uri::fromFile)
        return find(parent, name(extension))?.let { DocumentsContract.buildDocumentUriUsingTree(parent, it) }
    }

    fun snapshot() = listOf("lrc", "txt", "ttml")
        .mapNotNull { extension -> sibling(extension)?.let { extension to read(it) } }
        .toMap()

    fun write(extension: String, text: String, expected: Map<String, String>?, force: Boolean): Boolean {
        val existing = sibling(extension)
        val before = existing?.let(::read)
        // Without expected, any existing sibling blocks the write; with a snapshot, the current
        // text must equal the recorded entry, and a missing entry matches only an absent file.
        if (!force && if (expected == null) existing != null else expected[extension] != before) return false
        val local = access.localFile
        if (local != null) {
            val target = File(local.parentFile, name(extension))
            // Stops the sidecar from replacing the media file itself when the extension matches
            // the media's own.
            require(target.canonicalFile != local.canonicalFile)
            // The temporary file sits in the target folder so ATOMIC_MOVE stays on one filesystem;
            // the finally delete removes it if the move fails.
            val temporary = File.createTempFile(".podcini-lyrics", ".tmp", local.parentFile)
            try {
                temporary.writeText(text)
                Files.move(temporary.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
            } finally { temporary.delete() }
            return true
        }
        val created = existing ?: DocumentsContract.createDocument(getResolver(), checkNotNull(parent),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream", name(extension))
            ?: throw IOException("Cannot create lyrics")
        try {
            // A provider may alter the requested display name, and the sibling lookup only finds
            // the exact name.
            if (existing == null && TagFileAccess(created.toString()).stat().name != name(extension))
                throw IOException("Provider renamed the lyrics file")
            getResolver().openOutputStream(created, "wt")?.use { it.write(text.encodeToByteArray()) }
                ?: throw IOException("Cannot write lyrics")
            // Reading back catches providers that truncate or drop the write.
            if (read(created) != text) throw IOException("Incomplete lyrics write")
            return true
        } catch (error: Exception) {
            // Restore the previous content, or remove the file created here
            runCatching {
                if (before != null) getResolver().openOutputStream(created, "wt")?.use { it.write(before.encodeToByteArray()) }
                else DocumentsContract.deleteDocument(getResolver(), created)
            }
            throw error
        }
    }

    companion object {
        /**
         * Returns the document ID of the first child whose display name matches exactly, or null;
         * a null cursor throws instead.
         */
        internal fun find(tree: Uri, name: String): String? {
            val documentId = DocumentsContract.getDocumentId(tree)
            val children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, documentId)
            val projection = arrayOf(
                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            )
            getResolver().query(children, projection, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) if (cursor.getString(0) == name) return cursor.getString(1)
            } ?: throw IOException("Folder unavailable")
            return null
        }
        private fun read(uri: Uri): String = getResolver().openInputStream(uri)?.use { readLyricText(it) }
            ?: throw IOException("Cannot read lyrics")

        private fun getResolver() = PodciniApp.appContext.contentResolver
    }
}
