/*
 * Stand-in for the app's native tag codec (its native library is not served): reads the unsynchronised
 * lyrics (USLT frame) of an ID3v2.3/2.4 tag at the start of a file. Returns null when there is none.
 */
package ac.mdiq.podcini.storage.tags

import java.io.File

object NativeTagCodec {
    fun readLyrics(path: String): String? {
        val bytes = File(path).inputStream().use { it.readNBytes(16 * 1024 * 1024) }
        if (bytes.size < 10 || bytes[0] != 'I'.code.toByte() || bytes[1] != 'D'.code.toByte() || bytes[2] != '3'.code.toByte()) return null
        val version = bytes[3].toInt()
        fun syncsafe(at: Int) = (0..3).fold(0) { acc, i -> (acc shl 7) or (bytes[at + i].toInt() and 0x7f) }
        fun plain(at: Int) = (0..3).fold(0) { acc, i -> (acc shl 8) or (bytes[at + i].toInt() and 0xff) }
        val end = minOf(bytes.size, 10 + syncsafe(6))
        var pos = 10
        while (pos + 10 <= end) {
            val id = String(bytes, pos, 4, Charsets.ISO_8859_1)
            if (id[0] == '\u0000') break
            val size = if (version >= 4) syncsafe(pos + 4) else plain(pos + 4)
            val body = pos + 10
            if (size <= 0 || body + size > end) break
            if (id == "USLT" && size > 4) {
                val encoding = bytes[body].toInt()
                val charset = when (encoding) { 1 -> Charsets.UTF_16; 2 -> Charsets.UTF_16BE; 3 -> Charsets.UTF_8; else -> Charsets.ISO_8859_1 }
                val wide = encoding == 1 || encoding == 2
                // Skip the 3-byte language and the terminated content descriptor
                var text = body + 4
                while (text < body + size) {
                    if (!wide && bytes[text].toInt() == 0) { text += 1; break }
                    if (wide && text + 1 < body + size && bytes[text].toInt() == 0 && bytes[text + 1].toInt() == 0) { text += 2; break }
                    text += if (wide) 2 else 1
                }
                return String(bytes, text, body + size - text, charset).trimEnd('\u0000')
            }
            pos = body + size
        }
        return null
    }
}
