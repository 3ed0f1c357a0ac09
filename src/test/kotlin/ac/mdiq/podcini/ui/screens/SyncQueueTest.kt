/*
 * Feed changes queued for the sync server from the app's start: a feed subscribed on its preview
 * (route OnlineFeed, served from 127.0.0.1) is queued as added; removed from its FeedDetails page
 * (not shelved) it is queued as removed and dropped from the queued additions.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.click
import ac.mdiq.podcini.clickDescribed
import ac.mdiq.podcini.clickShowing
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.syncPrefs
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.waitForText
import ac.mdiq.podcini.windowNodes
import ac.mdiq.podcini.windowTexts
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetSocketAddress

/**
 * The qualifiers give Robolectric a 400 by 1000 dp screen for every window this test draws.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class, qualifiers = "w400dp-h1000dp")
class SyncQueueTest {
    /**
     * Port 0 lets the system pick a free loopback port, and backlog 0 takes the system default.
     * The real port is read back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        // stop(0) closes the server without waiting for open exchanges. It runs before closeApp.
        server.stop(0)
        closeApp()
    }

    /**
     * Polls for up to 20 seconds, advancing the main looper one step per round. It then asserts
     * the condition once more, with the window texts as message, so a timeout shows what was on
     * screen.
     */
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < deadline) idleMain(1)
        assertTrue(windowTexts().toString(), what())
    }

    private fun urls(json: String) = JSONArray(json.ifEmpty { "[]" }).let { a -> (0 until a.length()).map(a::getString) }

    @Test
    fun subscribedFeedQueuedAsAddedAndRemovedOneAsRemoved() {
        // Serves a one-item RSS feed. The headers carry the exact byte length before the body is
        // written, and use closes the stream, which ends the exchange.
        server.createContext("/cast.xml") { ex ->
            val bytes = """<?xml version="1.0"?><rss version="2.0"><channel><title>Queue Cast</title><description>Q cast</description>
                <item><title>First</title><guid>q1</guid></item></channel></rss>""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/cast.xml"
        // Paused before startMain, so the app's first frames already run under the paused
        // choreographer.
        ShadowChoreographer.setPaused(true)
        val root = startMain(settleSteps = 0).window.decorView
        // PopMode.Clear opens the preview on a cleared back stack.
        navTo(OnlineFeed(url), PopMode.Clear)
        waitForText(root, "Add to library")
        clickText(root, "Add to library")
        waitFor { url in urls(syncPrefs.QUEUED_FEEDS_ADDED) }

        // $0 is bound to the served URL. The !! fails the test if subscribing stored no feed with
        // that download URL.
        val feedId = realm.query(Feed::class, "downloadUrl == $0", url).first().find()!!.id
        navTo(FeedDetails(feedId))
        waitFor { "First" in windowTexts() }
        clickDescribed("More")
        waitFor { "Remove feed" in windowTexts() }
        clickShowing("Remove feed")
        waitFor { "Shelve important" in windowTexts() }
        // Clicks the last toggleable node in the windows, the dialog's shelve option. This turns
        // shelving off, so Confirm removes the feed.
        click(windowNodes().last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        clickShowing("Confirm")
        waitFor { url in urls(syncPrefs.QUEUED_FEEDS_REMOVED) }
        // The removed URL must also leave the added queue, which here held only this feed, so the
        // list ends empty.
        assertEquals(listOf<String>(), urls(syncPrefs.QUEUED_FEEDS_ADDED))
    }
}
