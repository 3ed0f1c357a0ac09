/*
 * The notice centre from the app's start: a feed whose refresh fails (its URL, served locally,
 * answers 404) raises a Feed refresh notice, listed on Notifications; Clear all, confirmed, empties it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickDescribed
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.sourcing.feed.refreshFeed
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.tapText
import ac.mdiq.podcini.utils.UserErrors
import ac.mdiq.podcini.waitForText
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class NotificationsClearTest {
    /**
     * Every path on this server gets a 404 with no body, so any feed refreshed from it fails.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        start()
    }

    @After
    fun tearDown() {
        // The server stops at once, then the app closes.
        server.stop(0)
        closeApp()
    }

    @Test
    fun failedRefreshNoticeIsListedAndCleared() {
        // With the Choreographer paused, frames run only when the test idles the main looper.
        ShadowChoreographer.setPaused(true)
        val view = startMain().window.decorView
        runBlocking {
            // Feed 9001, "Gone Cast", points at gone.xml on this server; upsert returns the stored
            // feed, which refreshFeed gets.
            val feed = upsert(Feed().apply { id = 9001L; eigenTitle = "Gone Cast"; downloadUrl = "http://127.0.0.1:${server.address.port}/gone.xml" }) {}
            // The refresh gets a 404, which raises a Feed refresh notice.
            refreshFeed(feed)
        }
        navTo(Notifications)
        waitForText(view, "Load failed")
        assertTrue(screenTexts(view).toString(), "Feed refresh" in screenTexts(view))
        // The history holds exactly one notice, and it is for feed 9001.
        assertEquals(listOf(9001L), UserErrors.history.value.map { it.feedId })
        // The control described as "Notice" gives access to "Clear all", and "OK" confirms it.
        clickDescribed("Notice")
        tapText("Clear all")
        tapText("OK")
        // Clearing does not finish in one step, so the test polls for up to 10 seconds, idling 5
        // steps a round.
        val deadline = System.currentTimeMillis() + 10_000
        while (UserErrors.history.value.isNotEmpty() && System.currentTimeMillis() < deadline) idleMain(5)
        assertTrue(UserErrors.history.value.isEmpty())
        // Once cleared, the page no longer lists the failed refresh.
        assertFalse(screenTexts(view).toString(), "Load failed" in screenTexts(view))
    }
}
