/*
 * OPML export of two stored feeds with OpmlWriter, then the import task on that file (the picked
 * document's Uri) and subscribing its entries into an emptied store through the app's feed code,
 * served from a local HTTP server; a malformed document ends in the logged import error and no
 * selection.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.config.settings.OpmlTransporter.OpmlElement
import ac.mdiq.podcini.sourcing.feed.subscribeFeed
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.getFeedList
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.utils.sessionLogsFlow
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class OpmlTransportTest {
    /**
     * Port 0 makes the OS pick a free loopback port, read back later through server.address.port.
     * The server starts when each test instance is built, so every test here has it running and
     * tearDown must stop it.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Every path gets an answer. For example, "/alpha.xml" gives the name "alpha", which
        // becomes the channel title, the link and the single item's guid "alpha-1", so each feed
        // fetched from here has exactly one episode.
        createContext("/") { ex ->
            val name = ex.requestURI.path.removePrefix("/").removeSuffix(".xml")
            val body = """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>$name</title>
                <link>http://example.org/$name</link><description>d</description>
                <item><title>$name 1</title><guid>$name-1</guid><enclosure url="http://example.org/$name/1.mp3" type="audio/mpeg"/></item>
                </channel></rss>""".toByteArray()
            // The exact byte count is sent as the length before the body is written, and closing
            // the body stream through use ends the exchange.
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        start()
    }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() { server.stop(0); closeApp() }

    /**
     * Returns the list the import task passed to its callback, or null when the callback was never
     * called. The task is invoked in runBlocking's scope, and runBlocking waits for any coroutines
     * started in that scope, so the result is read only after they finish.
     */
    private fun importFrom(file: File): List<OpmlElement>? = runBlocking {
        var imported: List<OpmlElement>? = null
        OpmlTransporterCompanionStartImportTask(Uri.fromFile(file), { imported = it }, null).invoke(this)
        imported
    }

    @Test
    fun exportThenImportSubscribesTheSameFeeds() = runBlocking {
        val base = "http://127.0.0.1:${server.address.port}"
        // Each feed's download URL points at the local server above, so subscribing to the
        // exported entries later fetches these two channels from it.
        for (name in listOf("alpha", "beta")) addNewFeed(Feed("$base/$name.xml", null, name).apply { link = "http://example.org/$name"; type = "rss" })
        val file = File(context.cacheDir, "feeds.opml")
        // The OPML is written from the stored feed list, which at this point holds the two feeds
        // just added.
        file.writer().use { OpmlTransporter.OpmlWriter().writeDocument(getFeedList(""), it) }

        // A fresh store: no feeds, then the import's entries are subscribed.
        realm.write { delete(query(Feed::class).find()) }
        // The !! fails the test right here if the import never delivered a list.
        val elements = importFrom(file)!!
        // The entries must come back in export order, matched on each outline's text.
        assertEquals(listOf("alpha", "beta"), elements.map { it.text })
        // Each entry is subscribed by its xmlUrl, which makes the app download the channel from
        // the local server.
        for (e in elements) subscribeFeed(e.xmlUrl!!)
        assertEquals(listOf("$base/alpha.xml", "$base/beta.xml"), getFeedList("").map { it.downloadUrl })
        // Each channel served above has one item, so two subscribed feeds give 2 episodes;
        // count().find() returns a Long, hence 2L.
        assertEquals(2L, realm.query(Episode::class).count().find())
    }

    @Test
    fun malformedOpmlReportsTheImportError() {
        // The document breaks off inside an unclosed outline tag, so the parse can't complete.
        val file = File(context.cacheDir, "bad.opml").apply { writeText("<opml><body><outline text=\"x\"") }
        assertNull(importFrom(file))
        // Besides the null result, the failure must appear in the session log under this prefix.
        assertTrue(sessionLogsFlow.value.any { it.startsWith("OpmlImport: OPML import failed") })
    }
}
