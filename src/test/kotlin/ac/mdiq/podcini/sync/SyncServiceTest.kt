/*
 * A sync round against the sync server stand-in on 127.0.0.1, started as the app starts it
 * (unique work "SyncServiceWorkId" through ArchivePlayerSyncWorkEnqueue): the queued feed addition
 * reaches the server, and an episode's played state sent by another device arrives.
 */
package ac.mdiq.podcini.sync

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.initAppPrefs
import ac.mdiq.podcini.storage.database.syncPrefs
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.database.syncPrefsJob
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.ui.compose.ArchivePlayerSyncWorkEnqueue
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import syncserver.SyncServerStandIn

/**
 * Runs under Robolectric so that WorkManager, the connectivity service and the main looper can all
 * be driven from the test thread.
 */
@RunWith(RobolectricTestRunner::class)
class SyncServiceTest {
    /**
     * The server is started when the test instance is built, with one account whose name and
     * password match PREF_USERNAME and PREF_PASSWORD below; its bound port goes into
     * PREF_HOSTPORT.
     */
    private val server = SyncServerStandIn(mapOf("ann" to "pw")).start()

    @After
    fun tearDown() { server.stop(); closeApp() }

    @Test
    fun syncRoundSendsQueuedFeedAndAppliesPlayedState() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        initAppPrefs()
        // The duration is in milliseconds; the remote action below gives position and total as
        // 600, and the assertion further down expects 600 × 1000 = 600_000 as the stored position.
        upsert(Episode().apply { id = 11L; identifier = "g-1"; downloadUrl = "http://cast/1.mp3"; duration = 600_000; title = "one" }) {}
        // Points the sync at the local server and queues one feed URL as added, stored as a JSON
        // array string.
        upsert(syncPrefs) {
            it.SELECTED_SYNC_PROVIDER = SynchronizationProviderViewData.GPODDER_NET.name
            it.PREF_HOSTNAME = "http://127.0.0.1"; it.PREF_HOSTPORT = server.port
            it.PREF_USERNAME = "ann"; it.PREF_PASSWORD = "pw"; it.PREF_DEVICEID = "phone"
            it.QUEUED_FEEDS_ADDED = JSONArray().put("http://cast/feed.xml").toString()
        }
        // Another device played the episode to its end.
        server.putEpisodeActions("ann", JSONArray().put(JSONObject().put("podcast", "http://cast/feed.xml").put("episode", "http://cast/1.mp3")
            .put("guid", "g-1").put("action", "play").put("timestamp", "2030-01-01T10:00:00").put("started", 0).put("position", 600).put("total", 600)
            .put("playState", EpisodeState.PLAYED.code)))

        // Enqueues the unique work named "SyncServiceWorkId", which the loop below polls by that
        // name.
        ArchivePlayerSyncWorkEnqueue().invoke()
        val wm = WorkManager.getInstance(context)
        var state: WorkInfo.State? = null
        // The worker needs a connected network: tell WorkManager's network callbacks that one is there.
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        // WiFi with INTERNET and VALIDATED capabilities is the connected network the worker's
        // constraint waits for.
        val caps = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // Polls for up to 200 rounds with a 50 ms sleep each, so about 10 s of sleeping plus the
        // looper work.
        for (i in 0 until 200) {
            // Sent again on every round, so network callbacks registered after the first round
            // also receive it.
            shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
            ShadowLooper.idleMainLooper()
            // firstOrNull yields null until the unique work is listed; isFinished is true for
            // SUCCEEDED, FAILED and CANCELLED.
            state = wm.getWorkInfosForUniqueWork("SyncServiceWorkId").get().firstOrNull()?.state
            if (state?.isFinished == true) break
            Thread.sleep(50)
        }
        // If the loop ran out, state holds the last unfinished state or null and this assertion
        // fails.
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // The server keys subscriptions by user and device, here the PREF_DEVICEID set above.
        assertEquals(setOf("http://cast/feed.xml"), server.subscriptionsOf("ann", "phone"))
        val e = episodeById(11L)!!
        assertEquals(EpisodeState.PLAYED.code, e.playState)
        assertEquals(600_000, e.position)
        assertTrue(syncPrefs.LAST_SYNC_ATTEMPT_SUCCESS)
        syncPrefsJob?.cancel()
        Unit
    }
}
