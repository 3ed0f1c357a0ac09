/*
 * Retro tag import: a tag export of another library (RetroTagExport, JSON: its songs with path,
 * hash, size, title, artist, album, duration and genres, moods, tags) is applied to the episodes
 * of this library. open copies the document into its own session folder under root, matches its
 * songs to episodes (matchSongs) and preselects each song with one certain match; the session
 * (folder mapping, the split and nested options, the selected episode per song index and the
 * indexes done) is kept in session.json beside the document, so an interrupted import resumes.
 * apply writes the selected songs' tags through MediaTagRepository.edit.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.model.libraryJson

import android.net.Uri

import java.io.File
import java.io.FileNotFoundException
import java.util.UUID

import kotlinx.serialization.Serializable

/** One song of a retro tag export. */
@Serializable
data class RetroTagSong(
    val path: String = "",
    val sha256: String? = null,
    val size: Long = 0L,
    val title: String = "",
    val artist: String = "",
    val album: String = "",
    val durationMs: Long = 0L,
    val genres: List<String> = emptyList(),
    val moods: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
)

/** The state of one retro import, stored as session.json in its folder under RetroTagImport.root. */
@Serializable
data class RetroImportSession(
    val id: String,
    val sourceFolder: String = "",
    val targetFolder: String = "",
    val split: Boolean = false,
    val nested: Boolean = false,
    val selected: Map<Int, Long> = emptyMap(),
    val completed: Set<Int> = emptySet(),
)

object RetroTagImport {
    private const val DOCUMENT = "document.json"
    private const val SESSION = "session.json"

    /** The folder holding one folder per import session. */
    val root: File
        get() = File(PodciniApp.appContext.filesDir, "retro-tag-import")

    private fun folder(session: RetroImportSession) = File(root, session.id)

    /** Reads the export at uri into a new session, with the songs that have one certain match selected. */
    suspend fun open(uri: Uri): RetroImportSession {
        val text = PodciniApp.appContext.contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() }
            ?: throw FileNotFoundException(uri.toString())
        libraryJson.decodeFromString(RetroTagExport.serializer(), text)
        val session = RetroImportSession(UUID.randomUUID().toString())
        folder(session).apply { mkdirs() }.resolve(DOCUMENT).writeText(text)
        val selected = matchSongs(session).filter { it.certain && it.candidates.size == 1 }.associate { it.index to (it.candidates[0] as Long) }
        return session.copy(selected = selected).also { save(it) }
    }

    /** The export document of a session. */
    fun document(session: RetroImportSession): RetroTagExport =
        libraryJson.decodeFromString(RetroTagExport.serializer(), folder(session).resolve(DOCUMENT).readText())

    fun save(session: RetroImportSession) {
        folder(session).apply { mkdirs() }.resolve(SESSION).writeText(libraryJson.encodeToString(RetroImportSession.serializer(), session))
    }

    /** A path as compared across libraries: without file scheme, normalized, case folded. */
    fun comparablePath(path: String): String {
        val plain = if (path.startsWith("file:")) Uri.parse(path).path ?: path else path
        return File(plain).normalize().path.trimEnd('/').lowercase()
    }

    /** Writes the tags of the selected songs not done yet; progress gets the session after each. */
    suspend fun apply(session: RetroImportSession, progress: (RetroImportSession) -> Unit): RetroImportSession =
        retroTagImportApply(session, progress)
}
