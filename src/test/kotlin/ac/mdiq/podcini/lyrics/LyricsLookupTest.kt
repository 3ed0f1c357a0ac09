/*
 * The lyrics lookup through LyricsRepository.lookup on the krdb stand-in: a song with no lyrics
 * anywhere gives no selection; an online lookup through the lyrics services' stand-in selects the
 * exact record it finds and stores it on the song's row.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryJson
import lyricsserver.LyricsServerStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LyricsLookupTest {
    @get:Rule val dir = TemporaryFolder()

    @After
    fun tearDown() = closeApp()

    /**
     * Builds a Song around a real 16-byte file in the rule's temporary folder, so its path exists
     * on disk. Every song made here has the same title and artist, and only the file name differs.
     */
    private fun song(id: Long, name: String): Song {
        val media = dir.newFile(name).apply { writeBytes(ByteArray(16)) }
        return Song(id, Recording("Night Song", "The Band"), media.absolutePath, true)
    }

    @Test
    fun songWithoutLyricsHasNoSelection() = runBlocking {
        val song = song(12L, "quiet.mp3")
        // With the final flag false, a song that has no lyrics anywhere must come back with no
        // selected result.
        assertNull(LyricsRepository.lookup(song.tags, song, false, false, {}, false).selected)
    }

    @Test
    fun onlineLookupStoresExactRecordFromService() = runBlocking {
        // Two records are offered, and only the first matches the episode's title, artist, album
        // and duration. The second lets the test see that the lookup picks the exact match and not
        // just any record.
        val server = LyricsServerStandIn(listOf(
            LyricsServerStandIn.Record("Tide", "Nora Vale", "Blue Rooms", 215.0, instrumental = true),
            LyricsServerStandIn.Record("Other Song", "Someone", "Elsewhere", 100.0, instrumental = true),
        )).start()
        // Each name/value pair from urls() is set as a JVM system property for this test, and the
        // finally block clears the same keys.
        server.urls().forEach { (k, v) -> System.setProperty(k, v) }
        try {
            // A duration of 215_000 ms equals the record's 215.0 seconds. The episode is upserted
            // with id 21 so that the lyrics row read later has an id to be stored under.
            val episode = upsert(Episode().apply { id = 21L; title = "Tide"; artist = "Nora Vale"; album = "Blue Rooms"; duration = 215_000; contentKind = "music" }) {}
            val song = Song(episode)
            val found = LyricsRepository.lookup(song.tags, song, false, false, {}, true)
            assertEquals("LRCLIB", found.selected?.source)
            // The chosen record must carry both marks: it is instrumental, and it is an exact
            // match.
            assertTrue(found.selected!!.instrumental && found.selected!!.exact)
            // The row's downloaded field holds the found lyrics as JSON, decoded here with the
            // same libraryJson and Lyrics serializer.
            val stored = libraryJson.decodeFromString(Lyrics.serializer(), LyricsRepository.row(21L)!!.downloaded!!)
            // The stored track keeps the episode's duration in milliseconds, 215_000, and not the
            // record's 215.0.
            assertEquals(Recording("Tide", "Nora Vale", "Blue Rooms", 215_000), stored.track)
        } finally {
            // Runs even when an assertion fails, so the server is stopped and no property leaks
            // into later tests.
            server.stop(); server.urls().keys.forEach(System::clearProperty)
        }
    }
}
