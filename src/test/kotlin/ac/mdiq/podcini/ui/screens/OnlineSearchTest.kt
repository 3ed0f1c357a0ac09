/*
 * Finding podcasts from the app's start, against the directory stand-in (stubs/directory) and a
 * feed served from 127.0.0.1: a search on FindFeeds lists the directory's podcast, its preview
 * (OnlineFeed) takes a tag and subscribes it; a search no directory answers fails and keeps its
 * query for the retry.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.layoutPass
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.typeAndSubmit
import android.view.View
import com.sun.net.httpserver.HttpServer
import androidx.compose.runtime.snapshots.Snapshot
import directory.DirectoryStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetSocketAddress

/**
 * Runs under Robolectric with PodciniApp as the application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class OnlineSearchTest {
    /**
     * Set up anew in setUp for each test and stopped in tearDown.
     */
    private lateinit var feeds: HttpServer
    private lateinit var directory: DirectoryStandIn
    /**
     * A getter, so the port is read only once the feed server exists.
     */
    private val feedUrl get() = "http://127.0.0.1:${feeds.address.port}/feed.xml"

    /**
     * One episode; the preview is known to be loaded once its description, "A test cast", shows.
     */
    private val rss = """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel>
        <title>Local Cast</title><description>A test cast</description>
        <item><title>Episode 1</title><guid>ep-1</guid><enclosure url="http://127.0.0.1/1.mp3" length="1" type="audio/mpeg"/></item>
        </channel></rss>""".toByteArray()

    @Before
    fun setUp() {
        feeds = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only /feed.xml is served, with status 200 and the RSS bytes.
        feeds.createContext("/feed.xml") { ex -> ex.sendResponseHeaders(200, rss.size.toLong()); ex.responseBody.use { it.write(rss) } }
        feeds.start()
        // The directory lists two podcasts; the search for "local" must list only "Local Cast",
        // whose feed URL is on the local feed server.
        directory = DirectoryStandIn(listOf(
            DirectoryStandIn.Podcast("Local Cast", "Loop Author", feedUrl),
            DirectoryStandIn.Podcast("Second Show", "Other", "http://127.0.0.1:1/second.xml"),
        )).start()
        // The app reads the directory host from this system property; tearDown clears it so later
        // tests do not reach a stopped server.
        System.setProperty("podcini.host.directory", directory.url)
        // searchText and searchResults are top-level state that outlives one test, so they are
        // reset to keep results from another test off the screen.
        searchText = ""
        searchResults.clear()
    }

    @After
    fun tearDown() {
        // tearDown clears the property, then stops the directory and the feed server, then closes
        // the app.
        System.clearProperty("podcini.host.directory")
        directory.stop()
        feeds.stop(0)
        closeApp()
    }

    /** Sends state changes on, lays out and idles until text shows (the answers land from coroutines). */
    private fun View.waitFor(text: String): List<String> {
        // Gives up after 20 seconds and returns the last texts seen, so the caller's assertion
        // prints what was on screen.
        val deadline = System.currentTimeMillis() + 20_000
        var shown = screenTexts(this)
        while (text !in shown && System.currentTimeMillis() < deadline) {
            // Sends pending snapshot state writes on, so Compose can recompose with state set from
            // coroutines.
            Snapshot.sendApplyNotifications()
            // With the Choreographer paused, a layout is requested and a layout pass is run by
            // hand to draw the new state.
            rootView.requestLayout()
            layoutPass(this)
            shown = screenTexts(this)
        }
        return shown
    }

    @Test
    fun searchPreviewTagAndSubscribe() {
        // With the Choreographer paused, frames run only when the test idles the main looper or
        // lays out by hand.
        ShadowChoreographer.setPaused(true)
        val root = startMain(settleSteps = 0).window.decorView
        navTo(FindFeeds, PopMode.Clear)
        idleMain(20)
        typeAndSubmit(root, "local")
        val shown = root.waitFor("Local Cast")
        assertTrue(shown.toString(), "Loop Author" in shown)
        // Only the podcast matching "local" may be listed; "Second Show" must not show.
        assertFalse(shown.toString(), "Second Show" in shown)

        clickText(root, "Local Cast")
        assertTrue(root.waitFor("A test cast").toString(), "Local Cast" in screenTexts(root))
        // Tags are added through the preview before subscribing; the tag typed as "news" is shown
        // and stored as "Tags/news".
        clickText(root, "Add to tags")
        layoutPass(root)
        typeAndSubmit(root, "news")
        clickText(root, "Add")
        assertTrue(root.waitFor("tag: Tags/news").toString(), "tag: Tags/news" in screenTexts(root))

        // Subscribes; the stored feed must keep the preview's title and exactly the one tag added.
        clickText(root, "Add to library")
        root.waitFor("Open podcast")
        val feed = realm.query(Feed::class, "downloadUrl == $0", feedUrl).first().find()!!
        assertEquals("Local Cast", feed.title)
        assertEquals(setOf("Tags/news"), feed.tags.toSet())
    }

    /**
     * Drives FindFeedsVM directly, with no screen.
     */
    @Test
    fun unreachableDirectoryKeepsQueryForRetry() {
        // The directory is stopped before the search, so no directory answers it.
        directory.stop()
        val vm = FindFeedsVM()
        vm.searchOnline("local", builtInSearchProviders.first { it.id == COMBINED_PROVIDER })
        val deadline = System.currentTimeMillis() + 20_000
        // Polls while the progress shows, up to 20 seconds, idling 2 steps a round.
        while (vm.showProgress && System.currentTimeMillis() < deadline) idleMain(2)
        assertTrue(vm.errorText.isNotBlank())
        // The failed query is kept in retryQerry for a retry, and no results are left behind.
        assertEquals("local", vm.retryQerry)
        assertTrue(searchResults.isEmpty())
    }
}
