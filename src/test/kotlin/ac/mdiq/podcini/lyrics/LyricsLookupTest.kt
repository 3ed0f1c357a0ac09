/*
 * The lyrics lookup through LyricsRepository.lookup on the krdb stand-in: a sidecar .lrc beside the
 * media file is found, its timed lines parsed and the result stored on the episode's row; a song with
 * no lyrics anywhere gives no selection.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.database.closeRealm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LyricsLookupTest {
    @get:Rule val dir = TemporaryFolder()

    @After
    fun tearDown() = closeRealm()

    private fun song(id: Long, name: String): Song {
        val media = dir.newFile(name).apply { writeBytes(ByteArray(16)) }
        return Song(id, Recording("Night Song", "The Band"), media.absolutePath, true)
    }

    @Test
    fun sidecarLrcIsFoundParsedAndStored() = runBlocking {
        val song = song(11L, "night.mp3")
        dir.newFile("night.lrc").writeText("[ti:Night Song]\n[00:01.50]First line\n[00:04.20]Second line\n")
        val found = LyricsRepository.lookup(song.tags, song, false, false, {}, false)
        val selected = found.selected
        assertNotNull(selected)
        assertEquals("file.lrc", selected!!.source)
        assertEquals(listOf("First line" to 1500, "Second line" to 4200), selected.lines.map { it.text to it.start })
        assertNotNull(LyricsRepository.row(11L)?.localLyrics)
    }

    @Test
    fun songWithoutLyricsHasNoSelection() = runBlocking {
        val song = song(12L, "quiet.mp3")
        assertNull(LyricsRepository.lookup(song.tags, song, false, false, {}, false).selected)
    }
}
