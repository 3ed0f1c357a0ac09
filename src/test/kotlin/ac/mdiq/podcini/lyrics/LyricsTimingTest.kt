/*
 * The timing job as the lyrics panel starts it (startLyricsTiming, unique work
 * "lyrics-timing-<id>"): the row is claimed for the request with the lyrics and location to time;
 * with no alignment model on the device and downloading not allowed, the job fails and clears the
 * claim, storing no proposal.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.model.libraryJson
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LyricsTimingTest {
    @get:Rule val dir = TemporaryFolder()

    @After
    fun tearDown() = closeApp()

    @Test
    fun timingWithoutModelFailsAndClearsClaim() = runBlocking {
        AppConfig.awaitInitialized()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val media = dir.newFile("tide.mp3").apply { writeBytes(ByteArray(64)) }
        val song = Song(51L, Recording("Tide", "Nora Vale"), media.absolutePath, true)
        val lyrics = Lyrics("file.lrc", song.tags, listOf(LyricLine("the tide comes in", 1_000), LyricLine("and you are here", 4_000)))
        val wm = WorkManager.getInstance(context)
        val earlier = wm.getWorkInfosForUniqueWork("lyrics-timing-51").get().map { it.id }.toSet()

        startLyricsTiming(song, false, context, lyrics)
        val claimed = LyricsRepository.row(51L)!!
        assertEquals(media.absolutePath, claimed.timingLocation)
        assertEquals(lyrics, libraryJson.decodeFromString(Lyrics.serializer(), claimed.timingInput))

        var info: WorkInfo? = null
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            info = wm.getWorkInfosForUniqueWork("lyrics-timing-51").get().firstOrNull { it.id !in earlier }
            if (info?.state?.isFinished == true) break
            Thread.sleep(50)
        }
        assertEquals(claimed.timingId, info!!.id.toString())
        assertEquals(WorkInfo.State.FAILED, info.state)
        val row = LyricsRepository.row(51L)!!
        assertEquals(listOf("", "", "", ""), listOf(row.timingId, row.timingInput, row.timingLocation, row.timingProposal))
    }
}
