/*
 * A media download's result from the app's start: an episode whose media URL answers 404 is
 * downloaded through the app's download manager, and DownloadLogs then lists it by the episode's
 * title with the reason, and a Download notice is raised.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.sourcing.feed.subscribeFeed
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.UserErrors
import ac.mdiq.podcini.waitForText
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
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
class MediaDownloadLogTest {
    /**
     * Local HTTP server on a free port (port 0); it answers only /feed.xml, and every other path,
     * gone.mp3 included, gets a 404 with no body (length -1).
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The base is built from the port actually bound, so the enclosure URL in the feed points
        // back at this server.
        val base = "http://127.0.0.1:${address.port}"
        createContext("/") { ex ->
            if (ex.requestURI.path != "/feed.xml") { ex.sendResponseHeaders(404, -1); ex.close(); return@createContext }
            // The feed has one item whose enclosure is $base/gone.mp3, which the server answers
            // with 404.
            val body = """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>Gone Cast</title>
                <item><title>Gone episode</title><guid>gone</guid><enclosure url="$base/gone.mp3" length="10" type="audio/mpeg"/></item>
                </channel></rss>""".toByteArray()
            // The length sent is the byte count of the body.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // The server starts as soon as the test object is created, before the test body runs.
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun tearDown() {
        // stop(0) stops at once, without waiting for open exchanges.
        server.stop(0)
        closeApp()
    }

    @Test
    fun failedMediaDownloadIsLogged() {
        ShadowChoreographer.setPaused(true)
        val view = startMain().window.decorView
        // Subscribes through the app, takes the feed's first episode and copies it out of Realm,
        // so the download manager gets an object detached from the database.
        val episode = runBlocking {
            val feed = subscribeFeed("$base/feed.xml")
            realm.query(Episode::class, "feedId == $0", feed.id).first().find()!!.let { realm.copyFromRealm(it) }
        }
        // Downloading the media asks for gone.mp3, which fails with 404.
        EpisodeAdrDLManager.manager.downloadNow(listOf(episode))
        navTo(DownloadLogs)
        waitForText(view, "Gone episode")
        // DownloadLogs names the episode by its title and gives the reason as "HTTP 404 Not
        // Found:" followed by the media URL.
        assertTrue(screenTexts(view).toString(), "Gone episode" in screenTexts(view) && "HTTP 404 Not Found: $base/gone.mp3" in screenTexts(view))
        // A Download notice for this episode's id must also be in the UserErrors history.
        assertTrue(UserErrors.history.value.any { it.kind == UserError.Download.name && it.episodeId == episode.id })
    }
}
