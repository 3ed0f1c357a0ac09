/*
 * FeedsSettings from the app's start on a feed subscribed from a local HTTP server: the enqueue
 * switch, the associated queue and the auto-download filter (an exclude term, marking excluded
 * episodes played) set on the page decide what the feed's auto-download run queues and marks played.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.automation.autoDLEQ
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.sourcing.feed.subscribeFeed
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.typeAndSubmit
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.specs.EpisodeState
import android.view.WindowManagerGlobal
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class FeedsSettingsAutoDownloadTest {
    /**
     * Binding to port 0 lets the system pick a free port, read back through server.address.port;
     * the feed has three items, Garden 1 to 3, with guids g-1 to g-3 and an mp3 enclosure each.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/garden.xml") { ex ->
            val body = """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>Garden Hour</title>
                <link>http://127.0.0.1/</link><description>d</description>
                ${(1..3).joinToString("") { """<item><title>Garden $it</title><guid>g-$it</guid><pubDate>0$it Jan 2024 10:00:00 +0000</pubDate>
                <enclosure url="http://127.0.0.1/$it.mp3" length="3" type="audio/mpeg"/></item>""" }}</channel></rss>""".toByteArray()
            // The length passed is the body's byte count, so the response is sent with a fixed
            // content length.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // The server starts with each test instance and is stopped in tearDown with no delay,
        // before the app closes.
        start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        closeApp()
    }

    private fun stored(id: Long) = realm.query(Feed::class).query("id == $0", id).first().find()!!

    @Test
    fun filterAndQueueSetOnThePageDecideTheAutoDownloadRun() {
        ShadowChoreographer.setPaused(true)
        val view = startMain(settleSteps = 0).window.decorView
        val feed = runBlocking {
            // The queue "Evening" (id 8101) is stored before the page opens, so the queue picker
            // can list it.
            realm.write { copyToRealm(PlayQueue().apply { id = 8101L; name = "Evening" }) }
            subscribeFeed("http://127.0.0.1:${server.address.port}/garden.xml")
        }
        // feedsToSet holds the subscribed feed, whose id is the one the auto-download run below is
        // given.
        feedsToSet = listOf(feed)
        navTo(FeedsSettings)
        idleMain(20)
        clickText(view, "Enqueue")
        clickText(view, "Select queue")
        idleMain(10)
        // The queue picker is a separate window, so "Evening" is clicked in the newest root view.
        clickText(WindowManagerGlobal.getInstance().windowViews.last(), "Evening")
        // With "Garden 2" as the exclude term, the run should queue Garden 1 and Garden 3 and mark
        // Garden 2 played instead.
        typeAndSubmit(view, "Garden 2", "Exclude terms")
        clickText(view, "Mark excluded episodes played")
        idleMain(20)
        // The auto-download and enqueue run is called directly on this feed's id, so the test
        // needs no schedule to trigger it.
        runBlocking { autoDLEQ(listOf(feed.id)) }
        // Looks an episode up by title; the !! fails the test if subscribing did not store it.
        fun episode(title: String) = realm.query(Episode::class, "title == $0", title).first().find()!!
        // Queue membership is compared as a set of episode ids, so the order of the entries does
        // not matter.
        assertEquals(setOf(episode("Garden 1").id, episode("Garden 3").id),
            realm.query(QueueEntry::class, "queueId == $0", 8101L).find().map { it.episodeId }.toSet())
        // playState holds a code, so it is compared with EpisodeState.PLAYED.code rather than the
        // enum.
        assertEquals(EpisodeState.PLAYED.code, episode("Garden 2").playState)
    }
}
