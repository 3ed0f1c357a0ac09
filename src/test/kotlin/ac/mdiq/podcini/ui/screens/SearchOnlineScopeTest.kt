/*
 * The online scope of the everywhere search (route Search) from the app's start: a query lists the
 * podcast the directory stand-in (stubs/directory) answers with, and tapping it opens its preview
 * (OnlineFeed) on the feed served from 127.0.0.1.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.typeAndSubmit
import ac.mdiq.podcini.waitForText
import com.sun.net.httpserver.HttpServer
import directory.DirectoryStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class SearchOnlineScopeTest {
    /**
     * The feed has only a channel title and description. Its description is what the preview is
     * awaited on later.
     */
    private val rss = """<?xml version="1.0"?><rss version="2.0"><channel><title>Local Cast</title><description>A test cast</description></channel></rss>""".toByteArray()
    /**
     * Port 0 lets the system pick a free port. The server starts while the test instance is being
     * built, so it is up before the app starts.
     */
    private val feeds = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The headers declare the exact body length before the body is written, and use closes the
        // response stream afterwards.
        createContext("/feed.xml") { ex -> ex.sendResponseHeaders(200, rss.size.toLong()); ex.responseBody.use { it.write(rss) } }
        start()
    }
    /**
     * The port is read back from the bound address because it is chosen at bind time.
     */
    private val feedUrl = "http://127.0.0.1:${feeds.address.port}/feed.xml"
    /**
     * The directory answers with a single podcast whose feed URL is the local server's. Its url
     * goes into the podcini.host.directory system property while the fields initialize, before the
     * test starts the app.
     */
    private val directory = DirectoryStandIn(listOf(DirectoryStandIn.Podcast("Local Cast", "Loop Author", feedUrl))).start()
        .also { System.setProperty("podcini.host.directory", it.url) }

    @After
    fun tearDown() {
        // The property is cleared and both servers stopped, so the next test class sees neither.
        // stop(0) waits no time for open exchanges.
        System.clearProperty("podcini.host.directory")
        directory.stop()
        feeds.stop(0)
        closeApp()
    }

    @Test
    fun onlineScopeListsDirectoryPodcastAndOpensItsPreview() {
        ShadowChoreographer.setPaused(true)
        val root = startMain(settleSteps = 0).window.decorView
        selectPrimary(Search, fromBar = true)
        idleMain(20)
        // Tapping this label switches the search to the online scope before the query is typed.
        clickText(root, "Search scope online")
        typeAndSubmit(root, "local")
        // The author's name comes only from the directory's answer, so it shows that the online
        // result arrived.
        waitForText(root, "Loop Author")
        clickText(root, "Local Cast")
        // "A test cast" appears only in the feed's XML, so seeing it shows the preview fetched the
        // feed from the local server.
        waitForText(root, "A test cast")
        // The cast fails if the top of backStack is not an OnlineFeed.
        assertEquals(feedUrl, (backStack.last() as OnlineFeed).url)
    }
}
