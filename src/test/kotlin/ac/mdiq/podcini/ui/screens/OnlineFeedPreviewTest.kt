/*
 * The feed preview (route OnlineFeed) from the app's start, on a page served from 127.0.0.1 that
 * links to two feeds: the one picked is loaded; its episodes show on demand, its OPML names it,
 * the online search history is cleared, and subscribing keeps the newest episodes up to the limit
 * set in the options.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.click
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.typeAndSubmit
import ac.mdiq.podcini.waitForText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress

/**
 * Runs under Robolectric with PodciniApp as the application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class OnlineFeedPreviewTest {
    /**
     * Created without starting: serve registers each path first, and the test starts the server
     * once all of them are set.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * A getter, so the port is read from the bound address each time it is used.
     */
    private val base get() = "http://127.0.0.1:${server.address.port}"

    /**
     * Registers a handler that answers the given path with status 200 and the given body.
     */
    private fun serve(path: String, body: String) = server.createContext(path) { ex ->
        val bytes = body.toByteArray()
        // The length sent is the byte count, so non-ASCII text such as "▾" elsewhere would not
        // break it.
        ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
    }

    @After
    fun tearDown() {
        server.stop(0)
        closeApp()
    }

    @Test
    fun pickFeedOfPageAndSubscribeWithLimit() {
        // The page links two RSS feeds by rel="alternate": "Audio feed" at /a.xml and "Video feed"
        // at /b.xml; /a.xml is never served.
        serve("/page.html", """<html><head><link rel="alternate" type="application/rss+xml" title="Audio feed" href="/a.xml">
            <link rel="alternate" type="application/rss+xml" title="Video feed" href="/b.xml"></head><body></body></html>""")
        // Items Part 1, 2 and 3 get pubDates 01, 02 and 03 Jan 2024 (i = 0, 1, 2), so Part 3 is
        // newest and Part 1 oldest; the guids are p0 to p2.
        serve("/b.xml", """<?xml version="1.0"?><rss version="2.0"><channel><title>Video Cast</title><description>B cast</description>""" +
            listOf("Mon", "Tue", "Wed").withIndex().joinToString("") { (i, day) -> """<item><title>Part ${i + 1}</title><guid>p$i</guid><pubDate>$day, 0${i + 1} Jan 2024 10:00:00 GMT</pubDate></item>""" } +
            "</channel></rss>")
        // Starts only now, after both paths are registered.
        server.start()
        ShadowChoreographer.setPaused(true)
        val root = startMain(settleSteps = 0).window.decorView
        // Stores a search history entry, so "Clear history" later has something to remove.
        upsertBlk(appAttribsFlow.value) { it.onlineSearchHistory.add("old query") }
        var steps = 0
        // Waits at most 50 single idle steps until the stored entry shows in appAttribsFlow.
        while (appAttribsFlow.value.onlineSearchHistory.isEmpty() && steps++ < 50) idleMain(1)
        // The page links two feeds, so the preview opens a dialog to pick one; the loop waits up
        // to 100 steps for it.
        navTo(OnlineFeed("$base/page.html"), PopMode.Clear)
        steps = 0
        while (ShadowDialog.getLatestDialog() == null && steps++ < 100) idleMain(1)

        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        waitForText(dialog, "Video feed")
        // Clicks the second toggleable node in the dialog; the wait for "B cast" after Confirm
        // shows that it picked the Video feed.
        click(semanticsNodes(dialog).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[1])
        idleMain(5)
        clickText(dialog, "Confirm")
        waitForText(root, "B cast")

        // The OPML dialog must name the picked feed by its URL and its title.
        clickText(root, "Search view OPML")
        idleMain(10)
        val opml = screenTexts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString()
        assertTrue(opml, "$base/b.xml" in opml && "Video Cast" in opml)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Close")

        // Clearing is not done in one step: the loop polls up to 50 steps until the history is
        // empty.
        clickText(root, "Clear history")
        steps = 0
        while (appAttribsFlow.value.onlineSearchHistory.isNotEmpty() && steps++ < 50) idleMain(1)
        assertTrue(appAttribsFlow.value.onlineSearchHistory.isEmpty())

        // Opens the options and enters 2 as the episode limit before subscribing.
        clickText(root, "options ▾")
        idleMain(5)
        typeAndSubmit(root, "2")
        clickText(root, "Add to library")
        waitForText(root, "Open podcast")
        val feed = realm.query(Feed::class, "downloadUrl == $0", "$base/b.xml").first().find()!!
        assertEquals(2, feed.limitEpisodesCount)
        // With a limit of 2, subscribing keeps the two newest episodes, Part 3 (03 Jan) and Part 2
        // (02 Jan); Part 1 is not stored.
        assertEquals(setOf("Part 3", "Part 2"), realm.query(Episode::class, "feedId == $0", feed.id).find().map { it.title }.toSet())

        // The Episodes view still shows all three of the feed's episodes, Part 1 included, and
        // counts "3 episodes", though only two were stored.
        clickText(root, "Episodes")
        waitForText(root, "Part 1")
        assertTrue(screenTexts(root).toString(), "3 episodes" in screenTexts(root))
    }
}
