/*
 * The download queue from the app's start: an episode of a feed served locally is downloaded
 * through the app's download manager; its media sends half and the rest only when the test lets it,
 * so meanwhile the DownloadTransfers page lists the episode at 50%; once the file is sent the queue
 * empties and the episode holds its file.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.sourcing.feed.subscribeFeed
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.waitForText
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class DownloadQueueWatchTest {
    private val answer = CountDownLatch(1)
    /**
     * Binding to port 0 lets the OS pick a free port, which address.port then reports. Because of
     * this, base and the feed URL can only be built after the server is created.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        val base = "http://127.0.0.1:${address.port}"
        // The feed's one item names slow.mp3 on this same server as its enclosure, with length
        // 2000 to match the bytes the media handler declares.
        createContext("/feed.xml") { ex ->
            val body = """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>Slow Cast</title>
                <item><title>Slow episode</title><guid>slow-1</guid><enclosure url="$base/slow.mp3" length="2000" type="audio/mpeg"/></item>
                </channel></rss>""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // Declares 2000 bytes, writes and flushes 1000, then blocks on answer. The client so holds
        // 1000 of 2000 bytes, the 50% the transfers page must show, until the latch opens.
        createContext("/slow.mp3") { ex ->
            ex.sendResponseHeaders(200, 2000)
            ex.responseBody.use { it.write(ByteArray(1000)); it.flush(); answer.await(); it.write(ByteArray(1000)) }
        }
        start()
    }

    @After
    fun tearDown() {
        // Released before the server stops, so a media handler waiting on answer can finish its
        // exchange.
        answer.countDown()
        server.stop(0)
        closeApp()
    }

    @Test
    fun runningDownloadIsShownUntilDone() {
        ShadowChoreographer.setPaused(true)
        val view = startMain().window.decorView
        val episode = runBlocking {
            val feed = subscribeFeed("http://127.0.0.1:${server.address.port}/feed.xml")
            // copyFromRealm gives an unmanaged copy of the feed's only episode, which is what
            // downloadNow is handed here.
            realm.query(Episode::class, "feedId == $0", feed.id).first().find()!!.let { realm.copyFromRealm(it) }
        }
        EpisodeAdrDLManager.manager.downloadNow(listOf(episode))
        navTo(DownloadTransfers)
        // 50% can only show while the server is holding back the second half, so the row is
        // checked at that moment.
        waitForText(view, "50%")
        assertTrue(screenTexts(view).toString(), "Slow episode" in screenTexts(view) && "50%" in screenTexts(view))
        // Lets the server send the remaining 1000 bytes so the download completes and leaves the
        // queue.
        answer.countDown()
        waitForText(view, "Download queue empty")
        assertTrue(screenTexts(view).toString(), "Download queue empty" in screenTexts(view))
        // Read back from the database by id, because the copy made above is detached and does not
        // see the download's result.
        assertTrue(episodeById(episode.id)!!.downloaded)
    }
}
