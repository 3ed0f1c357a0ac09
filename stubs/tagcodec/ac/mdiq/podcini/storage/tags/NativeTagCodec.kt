/*
 * Stand-in for the app's native tag codec (its native library is not served). readLyrics reads the
 * unsynchronised lyrics (USLT frame) of an ID3v2.3/2.4 tag at the start of a file, null when there
 * is none. read gives a media file's genres, moods, free tags and its title, artist, album and
 * album artist fields through jaudiotagger (net.jthink:jaudiotagger), which tells the format from
 * the file's bytes, so a /proc/self/fd path of an open descriptor works too. writeCover puts a
 * front-cover picture into a file's tag. write replaces the genres, moods, free tags and the
 * metadata fields given in values with those values (a field given without values is cleared).
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.FileTagValues
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.audio.exceptions.CannotReadException
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.images.ArtworkFactory
import org.jaudiotagger.tag.id3.valuepair.ImageFormats
import java.io.File

object NativeTagCodec {
    /** The metadata fields read, by their name in FileTagValues.metadata. */
    private val metadataFields = linkedMapOf(
        "title" to FieldKey.TITLE, "artist" to FieldKey.ARTIST, "album" to FieldKey.ALBUM, "albumArtist" to FieldKey.ALBUM_ARTIST)

    /** The file's tag values; a format the codec can't read throws UnsupportedOperationException. */
    fun read(path: String): FileTagValues {
        val audio = try {
            AudioFileIO.readMagic(File(path))
        } catch (e: CannotReadException) {
            throw UnsupportedOperationException(e.message, e)
        }
        val tag = audio.tag ?: return FileTagValues()
        fun all(key: FieldKey): List<String> = runCatching { tag.getAll(key) }.getOrDefault(emptyList()).filter { it.isNotBlank() }
        return FileTagValues(
            genres = all(FieldKey.GENRE),
            moods = all(FieldKey.MOOD),
            tags = all(FieldKey.TAGS),
            metadata = metadataFields.mapValues { (_, key) -> all(key) }.filterValues { it.isNotEmpty() })
    }

    /** Writes values into the file's tag: every genre, mood and free tag, and each metadata field named. */
    fun write(path: String, values: FileTagValues) {
        val audio = AudioFileIO.read(File(path))
        val tag = audio.tagOrCreateAndSetDefault
        fun put(key: FieldKey, list: List<String>) {
            tag.deleteField(key)
            list.filter { it.isNotBlank() }.forEach { tag.addField(key, it) }
        }
        put(FieldKey.GENRE, values.genres)
        put(FieldKey.MOOD, values.moods)
        put(FieldKey.TAGS, values.tags)
        values.metadata.forEach { (name, list) -> metadataFields[name]?.let { put(it, list) } }
        audio.commit()
    }

    /** Replaces the file's cover art with picture (front cover). */
    fun writeCover(path: String, picture: ByteArray) {
        val audio = AudioFileIO.read(File(path))
        val tag = audio.tagOrCreateAndSetDefault
        tag.deleteArtworkField()
        tag.setField(ArtworkFactory.getNew().apply {
            binaryData = picture
            mimeType = ImageFormats.getMimeTypeForBinarySignature(picture)
            pictureType = 3
        })
        audio.commit()
    }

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
