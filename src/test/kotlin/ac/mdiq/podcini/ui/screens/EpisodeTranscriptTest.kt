/*
 * An episode's transcript, from the app's start: a feed served on 127.0.0.1 names a WebVTT
 * transcript for its episode (podcast:transcript); on the episode's EpisodeInfo page the
 * transcript button fetches it from the server into the episode's caption cues, which Captions
 * then shows.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.windowNodes
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.sourcing.feed.subscribeFeed
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class EpisodeTranscriptTest {
    /**
     * Bound to a free port at creation. Its handler is added and the server started inside the
     * test, once base is known.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        closeApp()
    }

    @Test
    fun feedTranscriptIsFetchedIntoCaptions() {
        val base = "http://127.0.0.1:${server.address.port}"
        // Maps each request path to a body. The feed's item names 1.vtt through
        // podcast:transcript, and the VTT holds one cue from 00:00:01.000 to 00:00:04.500.
        val files = mapOf(
            "/feed.xml" to """<?xml version="1.0" encoding="UTF-8"?>
                <rss version="2.0" xmlns:podcast="https://podcastindex.org/namespace/1.0"><channel><title>Talk Cast</title>
                <item><title>Talk 1</title><guid>talk-1</guid><enclosure url="$base/1.mp3" length="3" type="audio/mpeg"/>
                <podcast:transcript url="$base/1.vtt" type="text/vtt" language="en"/></item></channel></rss>""",
            "/1.vtt" to "WEBVTT\n\n00:00:01.000 --> 00:00:04.500\nWelcome to the show\n")
        // One context at the root serves every path. Unknown paths get 404 with length -1, which
        // sends no body.
        server.createContext("/") { ex ->
            val body = files[ex.requestURI.path]?.toByteArray()
            if (body == null) ex.sendResponseHeaders(404, -1) else {
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            // Ends the exchange in both branches, including the 404 one, where no response body
            // stream is used.
            ex.close()
        }
        server.start()
        ShadowChoreographer.setPaused(true)
        startMain(settleSteps = 0)
        val feed = runBlocking { subscribeFeed("$base/feed.xml") }
        // The feed has a single item, so the first episode found by its feedId is that item.
        val id = realm.query(Episode::class, "feedId == $0", feed.id).first().find()!!.id

        navTo(EpisodeInfo(id))
        idleMain(30)
        clickShown("Transcript (tap to fetch)")
        // The fetch runs apart from the test thread, so the stored episode is polled until its cue
        // list fills.
        assertTrue(idleUntil(10_000) { realm.query(Episode::class, "id == $0", id).first().find()!!.captionCues.isNotEmpty() })
        val cue = realm.query(Episode::class, "id == $0", id).first().find()!!.captionCues.single()
        // The VTT times are parsed to milliseconds: 00:00:01.000 gives 1 000 and 00:00:04.500
        // gives 4 500.
        assertEquals(1_000L to 4_500L, cue.startMs to cue.endMs)
        idleMain(10)
        clickShown("Captions")
        // The cue text is searched across every window's semantics nodes, not only the main view.
        assertTrue(windowNodes().any { "Welcome to the show" in it.texts() })
    }
}
