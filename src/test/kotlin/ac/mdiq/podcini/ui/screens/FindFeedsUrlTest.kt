/*
 * Finding a feed by its URL from the app's start (route FindFeeds): a blank query starts no search
 * and keeps the page idle; a feed URL served from 127.0.0.1 typed into the search field opens its
 * preview (OnlineFeed), from which it is subscribed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.typeAndSubmit
import ac.mdiq.podcini.waitForText
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class FindFeedsUrlTest {
    /**
     * The port is chosen by the system; the feed's context is added and the server started inside
     * the test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        closeApp()
    }

    @Test
    fun blankQueryIsIgnoredAndFeedUrlOpensItsPreview() {
        val rss = """<?xml version="1.0"?><rss version="2.0"><channel><title>Url Cast</title><description>Found by URL</description>
            <item><title>First light</title><guid>u1</guid></item></channel></rss>""".toByteArray()
        // The RSS body is sent with its exact byte length; its description "Found by URL" is what
        // the test waits on later.
        server.createContext("/url.xml") { ex -> ex.sendResponseHeaders(200, rss.size.toLong()); ex.responseBody.use { it.write(rss) } }
        server.start()
        // The URL uses the port actually bound, so it matches the stored feed's downloadUrl looked
        // up at the end.
        val url = "http://127.0.0.1:${server.address.port}/url.xml"
        // searchText and searchResults are cleared before the app starts, so the page does not
        // open with a query or results left by earlier code in the same process.
        searchText = ""
        searchResults.clear()
        ShadowChoreographer.setPaused(true)
        val root = startMain(settleSteps = 0).window.decorView
        navTo(FindFeeds, PopMode.Clear)
        idleMain(20)

        // A blank query is submitted first: the page must stay on its idle hint and add nothing to
        // the search history.
        typeAndSubmit(root, "")
        idleMain(10)
        // The message lists every text on screen, so a failure shows what the page showed instead.
        assertTrue(screenTexts(root).toString(), "Find podcast by URL" in screenTexts(root))
        assertTrue(appAttribsFlow.value.onlineSearchHistory.isEmpty())

        typeAndSubmit(root, url)
        // Waiting for the feed's description confirms the preview was fetched and parsed from the
        // local server.
        waitForText(root, "Found by URL")
        assertTrue(screenTexts(root).toString(), "Url Cast" in screenTexts(root))
        clickText(root, "Add to library")
        waitForText(root, "Open podcast")
        // The subscribed feed is found by the exact URL typed, and its title must be the channel
        // title, "Url Cast".
        val feed = realm.query(Feed::class, "downloadUrl == $0", url).first().find()!!
        assertEquals("Url Cast", feed.title)
    }
}
