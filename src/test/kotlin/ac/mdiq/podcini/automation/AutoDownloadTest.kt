/*
 * Auto-download after a feed refresh, from the app's start, on feeds served by a local HTTP server
 * (127.0.0.1): a refresh of all feeds (FeedUpdateManager.runOnce, the refresh worker) finds new
 * episodes; the feed with auto-download on gets them downloaded, after the cleanup removed its
 * played download to keep the episode cache within its size, while the new episodes of a feed with
 * auto-download off and auto-enqueue on are queued in its queue (one its rule excludes is marked
 * played instead). An exclude term with an apostrophe marks its episode played.
 */
package ac.mdiq.podcini.automation

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.sourcing.feed.FeedUpdateManager
import ac.mdiq.podcini.sourcing.feed.subscribeFeed
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.AutoDLEQ
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.specs.EpisodeState
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class AutoDownloadTest {
    private val files = mutableMapOf<String, ByteArray>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = files[ex.requestURI.path]
            if (body == null) { ex.sendResponseHeaders(404, -1); ex.close(); return@createContext }
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun tearDown() {
        server.stop(0)
        closeApp()
    }

    private fun rss(name: String, vararg n: Int) = """<?xml version="1.0" encoding="UTF-8"?>
        <rss version="2.0"><channel><title>$name</title><link>$base/</link><description>d</description>
        ${n.joinToString("") { """<item><title>$name $it</title><guid>$name-$it</guid><pubDate>0$it Jan 2024 10:00:00 +0000</pubDate>
        <enclosure url="$base/$name/$it.mp3" length="3" type="audio/mpeg"/></item>""" }}</channel></rss>""".toByteArray()

    private fun episode(title: String) = realm.query(Episode::class, "title == $0", title).first().find()!!

    @Test
    fun refreshAutoDownloadsNewEpisodesAfterCleanup() {
        ShadowChoreographer.setPaused(true)
        val activity = startMain(settleSteps = 0)
        for (name in listOf("auto", "manual")) for (i in 1..3) files["/$name/$i.mp3"] = byteArrayOf(1, 2, i.toByte())
        files["/auto.xml"] = rss("auto", 1)
        files["/manual.xml"] = rss("manual", 1)
        val played = File(activity.getExternalFilesDir("media"), "played.mp3").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(9)) }
        runBlocking {
            upsert(appPrefsFlow.value) { it.enableAutoDl = true; it.episodeCacheSize = 2; it.episodeCleanup = "0" }
            val auto = subscribeFeed("$base/auto.xml")
            upsert(auto) { it.autoDownload = true }
            // The manual feed enqueues into its own queue; its rule marks episodes titled "manual 2" played.
            realm.write { copyToRealm(PlayQueue().apply { id = 7301L; name = "Evening" }) }
            upsert(subscribeFeed("$base/manual.xml")) {
                it.autoEnqueue = true; it.queueId = 7301L
                it.autoDLEQs.add(AutoDLEQ().apply { autoDLExclude = "manual 2"; markExcludedPlayed = true })
            }
            // "auto 1" was downloaded and played to its end.
            upsert(episode("auto 1")) { it.fileUrl = played.absolutePath; it.setPlayStateFunction(EpisodeState.PLAYED) }
        }
        files["/auto.xml"] = rss("auto", 1, 2, 3)
        files["/manual.xml"] = rss("manual", 1, 2, 3)

        // On Wi-Fi (auto-download does not use mobile data unless allowed); the worker waits for a connected network.
        val cm = activity.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        FeedUpdateManager.runOnce(activity)
        var state: WorkInfo.State? = null
        for (i in 0 until 200) {
            shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
            idleMain(1)
            state = WorkManager.getInstance(activity).getWorkInfosByTag(FeedUpdateManager.WORK_TAG_FEED_UPDATE).get().firstOrNull()?.state
            if (state?.isFinished == true && episode("auto 3").downloaded && episode("auto 2").downloaded) break
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertTrue(episode("auto 2").downloaded && episode("auto 3").downloaded)
        assertEquals(EpisodeState.UNPLAYED.code, episode("auto 3").playState)
        // The cleanup made room: the played download is gone, the episode stays.
        assertFalse(episode("auto 1").downloaded)
        assertFalse(played.exists())
        // Auto-download off, auto-enqueue on: the NEW episodes (the one from subscribing, the new
        // one) are queued in the feed's queue, not downloaded; the one its rule excludes is played instead.
        assertFalse(episode("manual 3").downloaded)
        assertEquals(EpisodeState.QUEUE.code, episode("manual 3").playState)
        assertEquals(setOf(episode("manual 1").id, episode("manual 3").id), realm.query(QueueEntry::class, "queueId == $0", 7301L).find().map { it.episodeId }.toSet())
        assertEquals(EpisodeState.PLAYED.code, episode("manual 2").playState)
    }

    @Test
    fun excludeTermWithApostropheMarksEpisodePlayed() {
        ShadowChoreographer.setPaused(true)
        startMain(settleSteps = 0)
        files["/quote.xml"] = """<?xml version="1.0"?><rss version="2.0"><channel><title>quote</title><description>d</description>
            <item><title>Don't panic</title><guid>q-1</guid></item></channel></rss>""".toByteArray()
        runBlocking {
            val feed = subscribeFeed("$base/quote.xml")
            upsert(feed) { it.autoDLEQs.add(AutoDLEQ().apply { autoDLExclude = "don't"; markExcludedPlayed = true }) }
            upsert(episode("Don't panic")) { it.playState = EpisodeState.NEW.code }
            autoDLEQ(listOf(feed.id))
        }
        assertEquals(EpisodeState.PLAYED.code, episode("Don't panic").playState)
    }
}
