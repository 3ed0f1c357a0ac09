/*
 * The pieces LyricsRepository's own lookup runs on: the best lyrics readable beside the song's file or
 * in its tags, the stored search key of a recording, the online search for that key (reporting how many
 * of the sources have answered), and writing a sidecar file into a chosen folder.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.model.libraryJson
import android.net.Uri
import android.provider.DocumentsContract
import java.io.File
import java.io.IOException

/** Timed lyrics rank first, then the one with more words; sidecar files are read before embedded tags. */
fun readLocalLyrics(song: Song): Lyrics? {
    if (song.location.isBlank()) return null
    val files = LyricFiles(null, song.location)
    val found = ArrayList<Lyrics>()
    runCatching { files.snapshot() }.getOrNull()?.forEach { (name, text) ->
        val lines = parseLyrics(text)
        if (lines.isNotEmpty()) found.add(Lyrics("file.$name", song.tags, lines))
    }
    runCatching { files.embedded() }.getOrNull()?.takeIf { it.isNotBlank() }?.let { text ->
        val lines = parseLyrics(text)
        if (lines.isNotEmpty()) found.add(Lyrics("embedded", song.tags, lines))
    }
    return found.sortedWith(compareByDescending<Lyrics> { it.timed }.thenByDescending { it.words.size }).firstOrNull()
}

/** The key a search is stored under: the recording as JSON. */
fun searchQuery(recording: Recording): String = libraryJson.encodeToString(Recording.serializer(), recording)

/** Searches the online services for the recording of [query]; [onProgress] gets (answered, total). */
suspend fun searchLyrics(query: String, onProgress: (Int, Int) -> Unit): List<Lyrics> {
    val recording = libraryJson.decodeFromString(Recording.serializer(), query)
    var answered = 0
    val (found, _) = OnlineLyrics.search(recording) { partial ->
        answered++
        onProgress(answered, 0)
    }
    return ranked(recording, found)
}

/**
 * Writes [text] as [name] into [folder] (a file:// folder or a document tree). [tags] holds the texts
 * seen before by extension: unless [overwrite], an existing file whose text differs from them is left alone.
 */
fun writeSidecar(folder: Uri, name: String, text: String, tags: Map<String, String>, overwrite: Boolean): Boolean {
    val extension = name.substringAfterLast('.', "")
    if (folder.scheme == "file" || folder.scheme == null) {
        val target = File(folder.path ?: return false, name)
        if (!overwrite && target.exists() && tags[extension] != target.readText()) return false
        target.writeText(text)
        return true
    }
    val resolver = PodciniApp.appContext.contentResolver
    val parent = DocumentsContract.buildDocumentUriUsingTree(folder, DocumentsContract.getTreeDocumentId(folder))
    val existing = LyricFiles.find(parent, name)?.let { DocumentsContract.buildDocumentUriUsingTree(folder, it) }
    if (!overwrite && existing != null && tags[extension] != resolver.openInputStream(existing)?.use { it.readBytes().decodeToString() }) return false
    val created = existing ?: DocumentsContract.createDocument(resolver, parent, "text/plain", name) ?: throw IOException("Cannot create lyrics")
    resolver.openOutputStream(created, "wt")?.use { it.write(text.encodeToByteArray()) } ?: throw IOException("Cannot write lyrics")
    return true
}
