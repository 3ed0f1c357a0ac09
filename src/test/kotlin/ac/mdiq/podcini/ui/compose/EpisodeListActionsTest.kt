/*
 * The episode list's actions from the app's start, on a stored feed's FeedDetails page: a swipe
 * with no action set opens the swipe settings, where the right swipe is set to mark played, and a
 * swipe then marks the episode played; a long press starts selection mode, and the bulk actions add
 * the picked episodes to the listening session's queue, delete a downloaded episode's media and,
 * on mobile data, ask before downloading ("download later" queues the download).
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickShowing
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.longPressShowing
import ac.mdiq.podcini.sourcing.download.DownloadQueue
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.swipeShowing
import ac.mdiq.podcini.windowTexts
import ac.mdiq.podcini.storage.database.SESSION_QUEUE_ID
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.navTo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class, qualifiers = "w400dp-h1000dp")
class EpisodeListActionsTest {
    @After
    fun tearDown() = closeApp()

    private fun stored(id: Long) = realm.query(Episode::class, "id == $0", id).first().find()!!

    private fun waitFor(what: () -> Boolean) {
        repeat(50) { if (what()) return; idleMain(1) }
        assertTrue(what())
    }

    @Test
    fun swipeAndSelectionActions() {
        ShadowChoreographer.setPaused(true)
        val activity = startMain(settleSteps = 0)
        val app = activity.application
        val media = File(app.getExternalFilesDir("media"), "7211.mp3").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        runBlocking {
            addNewFeed(Feed("http://127.0.0.1/harbor.xml", null, "Harbor Talk").apply { id = 7201L })
            upsert(Episode().apply { id = 7211L; feedId = 7201L; title = "Cranes at dawn"; pubDate = 3000L; playState = EpisodeState.UNPLAYED.code
                downloadUrl = "http://127.0.0.1/1.mp3"; fileUrl = media.absolutePath }) {}
            upsert(Episode().apply { id = 7212L; feedId = 7201L; title = "Night shift"; pubDate = 2000L; playState = EpisodeState.UNPLAYED.code
                downloadUrl = "http://127.0.0.1/2.mp3" }) {}
            upsert(Episode().apply { id = 7213L; feedId = 7201L; title = "Tide tables"; pubDate = 1000L; playState = EpisodeState.UNPLAYED.code
                downloadUrl = "http://127.0.0.1/3.mp3" }) {}
        }
        navTo(FeedDetails(7201L))
        idleMain(30)
        val root = activity.window.decorView

        // No swipe action set yet: the swipe opens the swipe settings; the right side gets "Mark played".
        swipeShowing(root, "Night shift")
        assertEquals(EpisodeState.UNPLAYED.code, stored(7212L).playState)
        clickShowing("Mark played", 1)
        clickShowing("Confirm")
        swipeShowing(root, "Night shift")
        waitFor { stored(7212L).playState == EpisodeState.PLAYED.code }

        // Selection mode: two episodes picked, then "Add to queue" from the bulk actions.
        longPressShowing("Night shift")
        clickShowing("Tide tables")
        assertTrue(windowTexts().toString(), "2 selected" in windowTexts())
        clickShowing("\u22ee")
        clickShowing("Add to queue")
        waitFor { realm.query(QueueEntry::class, "queueId == $0", SESSION_QUEUE_ID).find().map { it.episodeId }.toSet() == setOf(7212L, 7213L) }
        assertFalse("selection mode ends", "2 selected" in windowTexts())

        // Delete: the downloaded episode's media goes, the episode stays.
        longPressShowing("Cranes at dawn")
        clickShowing("\u22ee")
        clickShowing("Delete")
        waitFor { stored(7211L).fileUrl.isEmpty() }
        assertFalse(media.exists())

        // Download on mobile data asks first; "Download later" queues the download.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        })
        longPressShowing("Tide tables")
        clickShowing("\u22ee")
        clickShowing("Download")
        assertTrue(windowTexts().toString(), "Mobile download" in windowTexts())
        assertFalse(7213L in DownloadQueue.pendingIds())
        clickShowing("Download later")
        assertTrue(7213L in DownloadQueue.pendingIds())
        DownloadQueue.cancel(7213L)
    }
}
