/*
 * The Listen page from the app's start: a session plays (through PlaybackStarter and the playback
 * service); playing a playlist from its Queues page replaces the session, and Listen's Undo puts the
 * former session back.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.SESSION_QUEUE_ID
import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.playback.PlaybackService
import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.playback.stopTheatres
import ac.mdiq.podcini.playback.storeWavEpisode
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.tapText
import ac.mdiq.podcini.waitForText
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Runs under Robolectric with PodciniApp as the application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class ListenUndoTest {
    /**
     * Built only once the starter has asked for the playback service; it stays null if the test
     * fails before that, and tearDown then skips destroy.
     */
    private var service: ServiceController<PlaybackService>? = null

    @After
    fun tearDown() {
        // The service is destroyed first, then the players are stopped, then the app is closed.
        service?.destroy()
        stopTheatres()
        closeApp()
    }

    /**
     * Episode ids of the session queue in ascending position, so comparisons follow play order.
     */
    private fun sessionIds() = realm.query(QueueEntry::class, "queueId == $0 SORT(position ASC)", SESSION_QUEUE_ID).find().map { it.episodeId }

    @Test
    fun playlistReplacesSessionAndUndoPutsItBack() {
        ShadowChoreographer.setPaused(true)
        val view = startMain().window.decorView
        runBlocking {
            // Two playable episodes, 8101 and 8102; the screen later shows the second as "Tone
            // 8102".
            val old = listOf(storeWavEpisode(8101L, 10), storeWavEpisode(8102L, 10))
            // The old session is 8101 and 8102, with 8101 current and "Earlier" as its source.
            replaceListeningQueue(capturePlaybackSnapshot(old), 8101L, "Earlier")
            // Playlist 8001, "Evening list", gets two plain episodes below.
            upsert(PlayQueue().apply { id = 8001L; name = "Evening list" }) {}
            listOf(8201L to "New talk one", 8202L to "New talk two").forEachIndexed { n, (i, t) ->
                upsert(Episode().apply { id = i; title = t }) {}
                // Entry ids 8301 and 8302; positions are (n + 1) × 10 000, so 10 000 for 8201 and
                // 20 000 for 8202, putting 8201 first.
                upsert(QueueEntry().apply { id = 8301L + n; queueId = 8001L; episodeId = i; position = (n + 1) * 10_000L }) {}
            }
        }
        // Opens the playlist's Queues page and waits until its second entry is drawn.
        navTo(Queues(8001L))
        waitForText(view, "New talk two")
        // Finds the queue entry holding 8101 (the first match), so playback starts from that entry
        // of the session.
        val firstEntry = realm.query(QueueEntry::class, "episodeId == $0", 8101L).first().find()!!
        // Starts episode 8101 through PlaybackStarter from its session entry.
        PlaybackStarter(episodeById(8101L)!!, firstEntry.id).start(0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric does not start services by itself: the intent the starter sent is taken from
        // nextStartedService and used to build and create PlaybackService.
        service = Robolectric.buildService(PlaybackService::class.java, shadowOf(app).nextStartedService).create()
        // Waits up to 10 seconds until the first theatre's player reports that it is playing.
        assertTrue(idleUntil(10_000) { theatres[0].mPlayerFlow.value?.isPlaying() == true })
        // Tapping a playlist entry plays the playlist and replaces the session; Listen should then
        // offer Undo.
        tapText("New talk two")
        navTo(Listen)
        waitForText(view, "Undo")
        // The session now holds the playlist's episodes in position order: 8201, then 8202.
        assertEquals(listOf(8201L, 8202L), sessionIds())
        assertTrue(screenTexts(view).toString(), "New talk one" in screenTexts(view))
        // Undo puts the former session back: 8101 and 8102 again, with "Tone 8102" on screen.
        tapText("Undo")
        waitForText(view, "Tone 8102")
        assertEquals(listOf(8101L, 8102L), sessionIds())
        assertTrue(screenTexts(view).toString(), "Tone 8102" in screenTexts(view))
    }
}
