/*
 * Tag edits reach the media files: an episode's tags edited as the episode's tag editor does
 * (editFileTags) are written into its MP3 by the background pass and read back by the codec; the
 * restore step (restorePrevious) writes the former tags again; a missing file or a file the codec
 * can't read keeps the edit in the library with its status. A file changed outside the app while
 * an edit waits is a conflict, settled with the user's choice (resolveFileTags). Renaming a tag branch rewrites the
 * episode's tags and file, and its undo (UndoTagBranchAction) puts both back. The start-up tag
 * path migration turns legacy tags into library paths, one per identity, in records and filters.
 * Retro tag import reads an export's
 * tags, matches its song to the episode by the file's hash and writes them into the file.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.model.libraryJson
import ac.mdiq.podcini.storage.database.editLibraryTag
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.TagUndo
import ac.mdiq.podcini.storage.model.libraryTagPath
import ac.mdiq.podcini.storage.specs.filterQuote
import ac.mdiq.podcini.ui.compose.UndoTagBranchAction
import ac.mdiq.podcini.ui.compose.resolveFileTags
import kotlinx.coroutines.sync.withLock
import ac.mdiq.podcini.ui.compose.editFileTags
import ac.mdiq.podcini.ui.compose.restorePrevious
import android.net.Uri
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaTagWriteTest {
    @get:Rule val dir = TemporaryFolder()

    @After
    fun tearDown() = closeApp()

    /** A silent MPEG-1 Layer III file: 40 frames of 128 kbit/s at 44.1 kHz, no tag. */
    private fun mp3(name: String): File = dir.newFile(name).apply {
        val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0x44 }
        writeBytes(ByteArray(0).let { var b = it; repeat(40) { b += frame }; b })
    }

    private fun episode(id: Long, file: File): Episode = runBlocking {
        upsert(Episode().apply { this.id = id; title = "ep$id"; fileUrl = file.path }) {}
    }

    private fun status(id: Long): String? = realm.query(MediaTagState::class, "episodeId == $0", id).first().find()?.status

    private suspend fun awaitStatus(id: Long, vararg wanted: String): String? {
        repeat(200) { if (status(id) in wanted) return status(id); delay(50) }
        return status(id)
    }

    private fun paths(genres: List<String> = emptyList(), tags: List<String> = emptyList()) =
        FileTagValues(genres = genres, tags = tags).paths(false, false)

    @Test
    fun editedTagsAreWrittenToTheFileAndRestored() = runBlocking {
        AppConfig.awaitInitialized()
        val file = mp3("song.mp3")
        val ep = episode(61L, file)

        ep.editFileTags(paths(listOf("Rock"), listOf("Road trip")))
        assertEquals("SAVED", awaitStatus(61L, "SAVED", "FAILED", "UNSUPPORTED", "CONFLICT"))
        val written = NativeTagCodec.read(file.path)
        assertEquals(listOf("Rock"), written.genres)
        assertEquals(listOf("Road trip"), written.tags)
        assertEquals(paths(listOf("Rock"), listOf("Road trip")).toSet(), episodeById(61L)!!.tags.toSet())

        ep.editFileTags(paths(listOf("Jazz")))
        assertEquals("SAVED", awaitStatus(61L, "SAVED", "FAILED", "CONFLICT"))
        assertEquals(listOf("Jazz"), NativeTagCodec.read(file.path).genres)
        assertEquals(emptyList<String>(), NativeTagCodec.read(file.path).tags)

        // Undo: the tags the file had before the last edit are written back.
        ep.restorePrevious()
        assertEquals("SAVED", awaitStatus(61L, "SAVED", "FAILED", "CONFLICT"))
        assertEquals(listOf("Rock"), NativeTagCodec.read(file.path).genres)
        assertEquals(listOf("Road trip"), NativeTagCodec.read(file.path).tags)

        // Error paths: the library keeps the edit, the state tells why the file was not written.
        val gone = episode(62L, File(dir.root, "gone.mp3"))
        gone.editFileTags(paths(listOf("Pop")))
        assertEquals("WAITING_FOR_FILE", awaitStatus(62L, "WAITING_FOR_FILE"))
        assertEquals(paths(listOf("Pop")).toSet(), episodeById(62L)!!.tags.toSet())
        val text = episode(63L, dir.newFile("notes.mp3").apply { writeText("not audio") })
        text.editFileTags(paths(listOf("Pop")))
        assertEquals("UNSUPPORTED", awaitStatus(63L, "UNSUPPORTED"))
        assertEquals("not audio", File(text.fileUrl).readText())
    }

    @Test
    fun fileChangedOutsideTheAppIsAConflictUntilResolved() = runBlocking {
        AppConfig.awaitInitialized()
        val file = mp3("conflict.mp3")
        val ep = episode(65L, file)
        ep.editFileTags(paths(listOf("Rock")))
        assertEquals("SAVED", awaitStatus(65L, "SAVED", "FAILED", "CONFLICT"))
        // An edit waits (queued, not yet written) while another program rewrites the genre.
        MediaTagRepository.lock.withLock { realm.write { MediaTagRepository.queue(this, query(Episode::class, "id == $0", 65L).first().find()!!, paths(listOf("Jazz"))) } }
        NativeTagCodec.write(file.path, FileTagValues(genres = listOf("Blues")))
        MediaTagRepository.refresh(65L, force = true)
        assertEquals("CONFLICT", awaitStatus(65L, "CONFLICT"))
        val state = realm.query(MediaTagState::class, "episodeId == $0", 65L).first().find()!!
        assertEquals(listOf("Blues"), MediaTagRepository.values(state.external).genres)

        state.resolveFileTags(paths(listOf("Jazz")))
        assertEquals("SAVED", awaitStatus(65L, "SAVED", "FAILED", "CONFLICT"))
        assertEquals(listOf("Jazz"), NativeTagCodec.read(file.path).genres)
    }

    @Test
    fun tagRenameIsWrittenAndUndone() = runBlocking {
        AppConfig.awaitInitialized()
        val file = mp3("renamed.mp3")
        val ep = episode(81L, file)
        ep.editFileTags(paths(listOf("Rock")))
        assertEquals("SAVED", awaitStatus(81L, "SAVED", "FAILED", "CONFLICT"))

        editLibraryTag(paths(listOf("Rock")).single(), paths(listOf("Jazz")).single())
        assertEquals(paths(listOf("Jazz")).toSet(), episodeById(81L)!!.tags.toSet())
        assertEquals("SAVED", awaitStatus(81L, "SAVED", "FAILED", "CONFLICT"))
        assertEquals(listOf("Jazz"), NativeTagCodec.read(file.path).genres)

        UndoTagBranchAction()()
        assertEquals(paths(listOf("Rock")).toSet(), episodeById(81L)!!.tags.toSet())
        assertEquals("SAVED", awaitStatus(81L, "SAVED", "FAILED", "CONFLICT"))
        assertEquals(listOf("Rock"), NativeTagCodec.read(file.path).genres)
        assertEquals(0L, realm.query(TagUndo::class).count().find())
    }

    @Test
    fun tagPathMigrationRewritesRecordsAndFilters() = runBlocking {
        AppConfig.awaitInitialized()
        realm.write { query(AppPrefs::class).first().find()!!.tagPathsMigrated = false }
        upsert(Episode().apply { id = 91L; title = "legacy"; tags.addAll(listOf("rock", "Rock", "live")) }) {}
        upsert(Feed().apply { id = 92L; filterString = "ANY tags ==[c] \"rock\" AND playState == 0" }) {}
        realm.write { migrateTagPaths() }
        assertEquals(setOf(libraryTagPath("rock"), libraryTagPath("live")), episodeById(91L)!!.tags.toSet())
        val feed = realm.query(Feed::class, "id == $0", 92L).first().find()!!
        assertEquals("ANY tags ==[c] ${libraryTagPath("rock").filterQuote()} AND playState == 0", feed.filterString)
        assertEquals(true, realm.query(AppPrefs::class).first().find()!!.tagPathsMigrated)
    }

    @Test
    fun retroImportWritesExportedTagsIntoTheMatchedFile() = runBlocking {
        AppConfig.awaitInitialized()
        val file = mp3("track.mp3")
        episode(71L, file)
        val export = RetroTagExport("retro-tags", 1, listOf(
            RetroTagSong(path = "/old/music/track.mp3", sha256 = tagHash(file), size = file.length(), title = "Track",
                genres = listOf("Blues"), moods = listOf("Calm"))))
        val doc = dir.newFile("export.json").apply { writeText(libraryJson.encodeToString(RetroTagExport.serializer(), export)) }

        val session = RetroTagImport.open(Uri.fromFile(doc))
        assertEquals(mapOf(0 to 71L), session.selected)
        val done = RetroTagImport.apply(session) {}
        assertEquals(setOf(0), done.completed)
        assertEquals("SAVED", awaitStatus(71L, "SAVED", "FAILED", "UNSUPPORTED", "CONFLICT"))
        assertEquals(listOf("Blues"), NativeTagCodec.read(file.path).genres)
        assertEquals(listOf("Calm"), NativeTagCodec.read(file.path).moods)
        assertEquals(paths(listOf("Blues")).toSet() + FileTagValues(moods = listOf("Calm")).paths(false, false), episodeById(71L)!!.tags.toSet())
    }
}
