/*
 * Access to one media file given by its stored location: a plain path or file:// URI gives the local
 * File, any other location is a content URI reached through the content resolver. stat() reads its
 * display name, size, modification time and a generation (changes whenever size or time change);
 * hash() is the SHA-256 of its bytes in hex.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.PodciniApp
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.security.MessageDigest

/** Name, size in bytes, modification time in ms and generation of a media file. */
data class TagFileStat(val name: String, val size: Long, val modified: Long, val generation: Long)

class TagFileAccess(private val location: String) {
    val uri: Uri = if (location.startsWith("/")) Uri.fromFile(File(location)) else Uri.parse(location)

    val localFile: File? = when {
        location.startsWith("/") -> File(location)
        uri.scheme == "file" -> uri.path?.let(::File)
        else -> null
    }

    fun stat(): TagFileStat {
        val local = localFile
        if (local != null) {
            if (!local.isFile) throw FileNotFoundException(local.path)
            return TagFileStat(local.name, local.length(), local.lastModified(), local.length() * 31 + local.lastModified())
        }
        val resolver = PodciniApp.appContext.contentResolver
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val name = cursor.getString(0) ?: uri.lastPathSegment.orEmpty()
                val size = if (cursor.isNull(1)) 0L else cursor.getLong(1)
                return TagFileStat(name, size, 0L, size)
            }
        }
        throw FileNotFoundException(location)
    }

    private fun open(): InputStream = localFile?.inputStream()
        ?: PodciniApp.appContext.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(location)

    fun hash(): String {
        val digest = MessageDigest.getInstance("SHA-256")
        open().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
