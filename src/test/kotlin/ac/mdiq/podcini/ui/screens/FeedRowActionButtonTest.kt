/*
 * The feed page's rows carry their episode's action button: a downloaded episode's row plays it
 * (the first player takes it), a remote one's row offers its download (the feed prefers no
 * streaming).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickDescribed
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.playback.writeWav
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.waitForText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class FeedRowActionButtonTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun feedRowPlaysItsEpisode() {
        ShadowChoreographer.setPaused(true)
        val activity = startMain(settleSteps = 0)
        // The WAV file in filesDir becomes the local media of "Low water".
        val wav = writeWav(File(activity.filesDir, "tide.wav"), 5)
        runBlocking {
            addNewFeed(Feed("http://127.0.0.1/tides.xml", null, "Tide Tables").apply { id = 7101L })
            // fileUrl makes 7111 a downloaded episode. 7112 has only a downloadUrl, so it stays
            // remote.
            upsert(Episode().apply { id = 7111L; feedId = 7101L; title = "Low water"; pubDate = 2000L }) { it.fileUrl = wav.absolutePath }
            upsert(Episode().apply { id = 7112L; feedId = 7101L; title = "High water"; pubDate = 1000L }) { it.downloadUrl = "http://127.0.0.1/high.mp3" }
        }
        navTo(FeedDetails(7101L))
        val view = activity.window.decorView
        // Waiting on the second row's title ensures both rows have been drawn.
        waitForText(view, "High water")
        // Gathers every content description on screen. The remote row's button is expected to be
        // described as "Download".
        val described = semanticsNodes(view).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(described.toString(), "Download" in described)
        // The downloaded row's button is described as "Play".
        clickDescribed("Play")
        // Playback is confirmed when the first theatre's player holds 7111 as its current media,
        // within 10 s.
        assertTrue(screenTexts(view).toString(), idleUntil(10_000) { theatres[0].mPlayerFlow.value?.curMediaFlow?.value?.id == 7111L })
    }
}
