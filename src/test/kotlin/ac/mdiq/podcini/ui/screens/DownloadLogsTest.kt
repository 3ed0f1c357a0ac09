/*
 * The download log from the app's start: after subscribing to a feed served locally and trying one
 * whose URL answers 404, DownloadLogs lists the failure with its reason (a failure logged over 30
 * days ago is purged); ticking the successful box adds the subscribed feed's row.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.click
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.sourcing.feed.subscribeFeed
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.DownloadResult
import ac.mdiq.podcini.waitForText
import ac.mdiq.podcini.windowNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class DownloadLogsTest {
    /**
     * Port 0 makes the server bind a free port, which the base URL below reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            if (ex.requestURI.path != "/feed.xml") { ex.sendResponseHeaders(404, -1); ex.close(); return@createContext }
            // A minimal RSS feed titled "Logged Cast" with one item, which is the row shown once
            // successful entries are included.
            val body = """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>Logged Cast</title>
                <item><title>One</title><guid>one</guid></item></channel></rss>""".toByteArray()
            // The content length is the byte count of the body written next.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * Built from the port actually bound.
     */
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun tearDown() {
        // stop(0) shuts the server down without waiting for open exchanges.
        server.stop(0)
        closeApp()
    }

    @Test
    fun failedAndSuccessfulSubscriptionsAreLogged() {
        ShadowChoreographer.setPaused(true)
        val view = startMain().window.decorView
        runBlocking {
            subscribeFeed("$base/feed.xml")
            // The missing feed may throw; runCatching lets the test go on, and the failure is
            // expected in the log anyway.
            runCatching { subscribeFeed("$base/missing.xml") }
            // 40L × 86_400_000 ms is 3_456_000_000 ms, 40 days back, which is past the 30-day
            // purge; the L suffix keeps the product out of Int overflow.
            realm.write { copyToRealm(DownloadResult().apply { id = 1L; title = "Old failure"; feedfileId = 5L; completionTime = System.currentTimeMillis() - 40L * 86_400_000 }) }
        }
        navTo(DownloadLogs)
        // The failure row reads as status code, reason and URL.
        waitForText(view, "HTTP 404 Not Found: $base/missing.xml")
        // At first neither the successful subscription nor the purged old failure is listed.
        assertFalse(screenTexts(view).toString(), "Logged Cast" in screenTexts(view) || "Old failure" in screenTexts(view))
        // Clicks the first node with a toggleable state, the box that adds successful entries to
        // the list.
        click(windowNodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        idleMain(5)
        // Waits until the list recomposes with the successful row.
        waitForText(view, "Logged Cast")
        assertTrue(screenTexts(view).toString(), "Logged Cast" in screenTexts(view))
    }
}
