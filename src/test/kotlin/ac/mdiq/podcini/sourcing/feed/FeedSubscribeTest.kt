/*
 * Subscribing to an RSS feed served from a local HTTP server (127.0.0.1), refreshing it after the
 * file gained an episode, downloading an episode's media, and a feed URL answering 404, all
 * through the app's own feed and download code on the krdb stand-in.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.sourcing.download.Downloader
import ac.mdiq.podcini.storage.database.getAvailableLocalLocation
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.DownloadResult
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress

/**
 * Each test gets its own HttpServer, and the files map decides what every path serves. Rewriting
 * an entry between calls changes the feed the app sees next.
 */
@RunWith(RobolectricTestRunner::class)
class FeedSubscribeTest {
    private lateinit var server: HttpServer
    private val files = mutableMapOf<String, ByteArray>()
    /**
     * Read on each use, so it needs startServer to have run first; item and rss embed it in the
     * XML they build.
     */
    private val base get() = "http://127.0.0.1:${server.address.port}"

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = files[ex.requestURI.path]
            // Paths not in files answer 404 with length -1, meaning no body.
            if (body == null) { ex.sendResponseHeaders(404, -1); ex.close(); return@createContext }
            // The declared length is exactly body.size, so the client reads the whole body.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() {
        // stop(0) closes at once, without waiting for open exchanges.
        server.stop(0)
        closeApp()
    }

    /**
     * n must be a single digit, since it fills "0$n Jan" and "1:0$n". For n = 2 this gives 02 Jan
     * 2024 and a duration of 1:02. A null length leaves out the length attribute.
     */
    private fun item(n: Int, length: String?) = """
        <item><title>Episode $n</title><guid>ep-$n</guid><pubDate>0$n Jan 2024 10:00:00 +0000</pubDate>
        <itunes:duration>1:0$n</itunes:duration>
        <enclosure url="$base/media/$n.mp3" ${length?.let { "length=\"$it\"" } ?: ""} type="audio/mpeg"/></item>"""

    /**
     * Declares the itunes namespace so each item's itunes:duration is read.
     */
    private fun rss(vararg items: String) = """<?xml version="1.0" encoding="UTF-8"?>
        <rss version="2.0" xmlns:itunes="http://www.itunes.com/dtds/podcast-1.0.dtd"><channel>
        <title>Local Cast</title><link>$base/</link><description>A test cast</description>
        ${items.joinToString("")}</channel></rss>""".toByteArray()

    @Test
    fun subscribeRefreshAndDownload() = runBlocking {
        files["/feed.xml"] = rss(item(1, "1000"), item(2, null))
        val feed = subscribeFeed("$base/feed.xml")
        assertEquals("Local Cast", feed.title)
        val stored = realm.query(Episode::class, "feedId == $0", feed.id).find().sortedBy { it.pubDate }
        assertEquals(listOf("Episode 1", "Episode 2"), stored.map { it.title })
        // A missing enclosure length is stored as 0; itunes:duration 1:02 is 62 s.
        assertEquals(listOf(1000L, 0L), stored.map { it.size })
        // Durations are kept in milliseconds: 1:02 is 62 s, stored as 62,000.
        assertEquals(62_000, stored[1].duration)

        // Episode 3's length "3" matches the three bytes served for its media below.
        files["/feed.xml"] = rss(item(1, "1000"), item(2, null), item(3, "3"))
        val stale = realm.query(Feed::class, "id == $0", feed.id).first().find()!!.let { realm.copyFromRealm(it) }
        assertEquals(1, refreshFeed(stale))
        val after = realm.query(Episode::class, "feedId == $0", feed.id).find()
        assertEquals(3, after.size)
        // Refreshing keeps the ids of the two episodes already stored; only Episode 3 is new.
        assertEquals(stored.map { it.id }.toSet(), after.filter { it.title != "Episode 3" }.map { it.id }.toSet())

        files["/media/3.mp3"] = byteArrayOf(1, 2, 3)
        val ep3 = realm.copyFromRealm(after.first { it.title == "Episode 3" })
        val done = Downloader.download(ApplicationProvider.getApplicationContext(), ep3)
        assertTrue(done.downloaded)
        assertEquals(3, File(done.fileUrl).readBytes().size)
        assertEquals(done.fileUrl, getAvailableLocalLocation(done))
        // Download states are keyed by the media URL.
        assertEquals(Downloader.STATE_COMPLETED, Downloader.downloadStatesFlow.value["$base/media/3.mp3"]?.state)
    }

    @Test
    fun refreshOfItemWithoutEnclosureKeepsMediaUrl() = runBlocking {
        files["/feed.xml"] = rss(item(1, "1000"))
        val feed = subscribeFeed("$base/feed.xml")
        // The regex strips the self-closing enclosure, leaving the item's title, guid, date and
        // duration.
        files["/feed.xml"] = rss(item(1, "1000").replace(Regex("<enclosure[^>]*/>"), ""))
        refreshFeed(realm.copyFromRealm(realm.query(Feed::class, "id == $0", feed.id).first().find()!!))
        assertEquals("$base/media/1.mp3", realm.query(Episode::class, "feedId == $0", feed.id).first().find()!!.downloadUrl)
    }

    @Test
    fun feedAnswering404EndsInDownloadError() = runBlocking {
        // runCatching keeps the exception. Any type other than FeedDownloadException fails the
        // cast and the test.
        val error = runCatching { subscribeFeed("$base/missing.xml") }.exceptionOrNull()
        assertEquals(404, (error as FeedDownloadException).statusCode)
        val result = realm.query(DownloadResult::class, "reason == $0", 404).first().find()!!
        assertEquals(false, result.isSuccessful)
        assertEquals(404, result.reason)
        assertEquals(0L, realm.query(Feed::class, "downloadUrl == $0", "$base/missing.xml").count().find())
    }
}
