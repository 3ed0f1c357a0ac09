/*
 * One type for the two kinds of storage the app files media in: a plain file path under the app's
 * own directories, or a document of a folder the user granted through the storage access
 * framework (a content:// tree). absPath is the path for the first and the document URI for the
 * second; "/" goes down to a child by name, and createFile / createDirectory make children.
 */
package ac.mdiq.podcini.storage.utils

import ac.mdiq.podcini.PodciniApp

import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.documentfile.provider.DocumentFile

import java.io.File

class UnifiedFile private constructor(private val file: File?, private val document: DocumentFile?) {
    constructor(file: File) : this(file, null)
    constructor(document: DocumentFile) : this(null, document)

    /** The file's path, or the document's URI as a string. */
    val absPath: String
        get() = file?.absolutePath ?: document!!.uri.toString()

    val name: String
        get() = file?.name ?: document!!.name.orEmpty()

    /** The MIME type: the document's own, or guessed from a file's extension; null for folders. */
    val type: String?
        get() = if (file != null) if (file.isDirectory) null else getMimeType(null, file.name) else document!!.type

    val uri: Uri
        get() = file?.let { Uri.fromFile(it) } ?: document!!.uri

    val lastModified: Long
        get() = file?.lastModified() ?: document!!.lastModified()

    val length: Long
        get() = file?.length() ?: document!!.length()

    fun exists(): Boolean = file?.exists() ?: document!!.exists()

    fun isDirectory(): Boolean = file?.isDirectory ?: document!!.isDirectory

    fun delete(): Boolean = file?.let { if (it.isDirectory) it.deleteRecursively() else it.delete() } ?: document!!.delete()

    fun listChildren(): List<UnifiedFile> =
        file?.listFiles()?.map { UnifiedFile(it) } ?: document?.listFiles()?.map { UnifiedFile(it) } ?: emptyList()

    /** The child of that name; for a document folder without such a child, null. */
    fun child(name: String): UnifiedFile? =
        if (file != null) UnifiedFile(File(file, name)) else document!!.findFile(name)?.let { UnifiedFile(it) }

    /** Creates an empty file in this folder (an existing one is kept). */
    fun createFile(mimeType: String, name: String): UnifiedFile? {
        if (file != null) {
            val f = File(file, name)
            file.mkdirs()
            f.createNewFile()
            return UnifiedFile(f)
        }
        return document!!.findFile(name)?.let { UnifiedFile(it) }
            ?: document.createFile(mimeType.ifBlank { "application/octet-stream" }, name)?.let { UnifiedFile(it) }
    }

    /** Creates a folder in this folder, or returns the one already there. */
    fun createDirectory(name: String): UnifiedFile? {
        if (file != null) {
            val f = File(file, name)
            f.mkdirs()
            return if (f.isDirectory) UnifiedFile(f) else null
        }
        return document!!.findFile(name)?.takeIf { it.isDirectory }?.let { UnifiedFile(it) }
            ?: document.createDirectory(name)?.let { UnifiedFile(it) }
    }

    override fun equals(other: Any?): Boolean = other is UnifiedFile && other.absPath == absPath
    override fun hashCode(): Int = absPath.hashCode()
    override fun toString(): String = absPath
}

/**
 * The child of a folder by name. For a document folder without that child the result stands for
 * the missing child (exists() is false), so that (folder / name).exists() reads naturally.
 */
operator fun UnifiedFile.div(name: String): UnifiedFile =
    child(name) ?: UnifiedFile(File(PodciniApp.getAppContext().cacheDir, "missing/" + name))

/** The content or file URI to hand to other apps. */
fun UnifiedFile.toAndroidUri(): Uri = uri

/** A path or a file:// or content:// URI as a UnifiedFile. */
fun String.toUF(): UnifiedFile {
    if (startsWith("content://")) {
        val uri = Uri.parse(this)
        val context = PodciniApp.getAppContext()
        val document = if (android.provider.DocumentsContract.isTreeUri(uri)) DocumentFile.fromTreeUri(context, uri)
        else DocumentFile.fromSingleUri(context, uri)
        if (document != null) return UnifiedFile(document)
    }
    return UnifiedFile(if (startsWith("file://")) File(Uri.parse(this).path!!) else File(this))
}

/** A MIME type from the given one or, when that is blank, from the file name's extension. */
fun getMimeType(type: String?, name: String?): String? {
    if (!type.isNullOrBlank()) return type
    val ext = name?.substringAfterLast('.', "")?.lowercase().orEmpty()
    if (ext.isEmpty()) return null
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: when (ext) {
        "mp3" -> "audio/mpeg"
        "m4a", "m4b", "aac" -> "audio/mp4"
        "ogg", "oga", "opus" -> "audio/ogg"
        "flac" -> "audio/flac"
        "wav" -> "audio/wav"
        "mp4", "m4v" -> "video/mp4"
        "webm" -> "video/webm"
        else -> null
    }
}
