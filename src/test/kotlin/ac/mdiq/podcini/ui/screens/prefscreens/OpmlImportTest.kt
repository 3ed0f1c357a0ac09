/*
 * The Import/Export page's OPML import from the app's start: the picked file's feeds are offered with
 * checkboxes and only the checked one is subscribed (from a feed server on loopback).
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.getFeedList
import ac.mdiq.podcini.storage.database.initAppPrefs
import ac.mdiq.podcini.tapText
import ac.mdiq.podcini.windowRoots
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class OpmlImportTest {
    /**
     * Answers any path with an RSS channel titled by the path without its slash and .xml, so
     * /beta.xml yields title beta. The server starts when the test instance is built, before the
     * test body runs.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val name = ex.requestURI.path.removePrefix("/").removeSuffix(".xml")
            val body = """<?xml version="1.0"?><rss version="2.0"><channel><title>$name</title><link>http://example.org/$name</link></channel></rss>""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun tearDown() { server.stop(0); closeApp() }

    /**
     * Idles for up to 10 seconds without asserting. Callers check the outcome themselves.
     */
    private fun waitFor(cond: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < deadline) idleMain(1)
    }

    @Test
    fun opmlImportSubscribesTheCheckedFeed() {
        ShadowChoreographer.setPaused(true)
        // pfBackStack outlives single tests in the process, so it is reset to the portal before
        // start.
        pfBackStack.clear(); pfBackStack.add(PFNav.Portal)
        val activity = startMain()
        runBlocking { initAppPrefs() }
        // The OPML outlines point at this server's /alpha.xml and /beta.xml, so both feeds would
        // resolve if subscribed.
        val base = "http://127.0.0.1:${server.address.port}"
        val opml = File(activity.cacheDir, "feeds.opml").apply { writeText("""<?xml version="1.0"?><opml version="2.0"><body>
            <outline text="Alpha Cast" type="rss" xmlUrl="$base/alpha.xml"/><outline text="Beta Cast" type="rss" xmlUrl="$base/beta.xml"/></body></opml>""") }
        tapText("Settings")
        tapText("Import export")
        tapText("OPML import")
        // The OPML file is picked through ACTION_GET_CONTENT, and the reply hands over a file: Uri
        // of the written OPML.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(opml)))
        // Searches every window root, because the feed choice may be drawn in a window other than
        // the activity's.
        waitFor { windowRoots().any { "Beta Cast" in screenTexts(it) } }
        tapText("Beta Cast")
        tapText("Confirm")
        waitFor { getFeedList("").isNotEmpty() }
        // The expected title is beta, the served channel's title, not the outline text Beta Cast.
        // The subscribed feed's data therefore came from the server.
        assertEquals(listOf("beta"), getFeedList("").map { it.title })
    }
}
