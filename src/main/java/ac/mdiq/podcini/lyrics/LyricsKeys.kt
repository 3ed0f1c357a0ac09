/*
 * Helpers around a recording's file: whether a playable location is a local recording (a file path,
 * a file:// or content:// URI, not a stream), the key under which manually chosen lyrics are shared
 * by all copies of one recording, the hash of lyrics text written by the app, and reading lyrics text.
 */
package ac.mdiq.podcini.lyrics

import java.io.InputStream
import java.security.MessageDigest

/** A local file path or a file/content URI; http(s) streams are not local recordings. */
val String.isLocalRecording: Boolean
    get() = isNotBlank() && (startsWith("/") || startsWith("file:") || startsWith("content:"))

@JvmName("isLocalRecordingLocation")
fun isLocalRecording(location: String): Boolean = location.isLocalRecording

/**
 * The key shared by copies of one recording: its file name (without folder) with the title and
 * artist; null when the location is no local recording or the title is blank.
 */
fun manualLyricsKey(location: String, title: String, artist: String): String? {
    if (!location.isLocalRecording || title.isBlank()) return null
    val name = location.substringAfterLast('/').substringAfterLast("%2F").lowercase()
    return lyricHash("$name\n${normalized(title)}\n${normalized(artist)}")
}

/** SHA-256 of the text, in hex. */
fun lyricHash(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.encodeToByteArray()).joinToString("") { "%02x".format(it) }

@JvmName("lyricHashOf")
fun String.lyricHash(): String = lyricHash(this)

/** Reads the whole stream as UTF-8 text, dropping a byte-order mark. */
fun readLyricText(input: InputStream): String = input.readBytes().decodeToString().removePrefix("\uFEFF")

@JvmName("readLyricTextOf")
fun InputStream.readLyricText(): String = readLyricText(this)
