/*
 * The lyrics lookup through LyricsRepository.lookup on the krdb stand-in: a song with no lyrics
 * anywhere gives no selection.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.database.closeRealm
import kotlinx.coroutines.runBlocking
import org.junit.After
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
    fun songWithoutLyricsHasNoSelection() = runBlocking {
        val song = song(12L, "quiet.mp3")
        assertNull(LyricsRepository.lookup(song.tags, song, false, false, {}, false).selected)
    }
}
