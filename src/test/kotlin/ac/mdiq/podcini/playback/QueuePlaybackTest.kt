/*
 * Playing the listening session through the playback service: seeking, the end of an episode
 * moving on to the next queue entry, skipping, restoring a saved position when an episode is
 * played again, and a media3 MediaBrowser walking the service's tree root_id -> categories -> tracks.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.storage.database.SESSION_QUEUE_ID
import ac.mdiq.podcini.storage.database.addToQueue
import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.specs.EnqueueLocation
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionToken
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

@RunWith(RobolectricTestRunner::class)
class QueuePlaybackTest {
    private var service: ServiceController<PlaybackService>? = null
    private var browser: MediaBrowser? = null

    @After
    fun tearDown() {
        browser?.release()
        service?.destroy()
        stopTheatres()
        closeApp()
    }

    @Test
    fun seekEndSkipRestoreAndBrowse() {
        // Two 3 s episodes reach their end quickly. The 30 s one leaves room to seek to 15 s and
        // still have more than 10 s left.
        val episodes = listOf(storeWavEpisode(201L, 3), storeWavEpisode(202L, 3), storeWavEpisode(203L, 30))
        val session = realm.query(PlayQueue::class, "id == $0", SESSION_QUEUE_ID).first().find()!!
        // BACK appends in list order, so the session queue holds 201, 202, 203, the same order the
        // browser must list them in at the end.
        runBlocking { addToQueue(episodes, session, EnqueueLocation.BACK) }
        val firstEntry = realm.query(QueueEntry::class, "episodeId == $0", 201L).first().find()!!
        // The queue entry's id is passed along with episode 201, so playback starts from that
        // entry in the session queue.
        PlaybackStarter(episodeById(201L)!!, firstEntry.id).start(0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The service is created from the start intent that PlaybackStarter requested.
        service = Robolectric.buildService(PlaybackService::class.java, shadowOf(app).nextStartedService).create()
        val player = theatres[0].mPlayerFlow.value as Media3Player
        assertTrue("session queue active", idleUntil(5_000) { actQueueFlow.value.id == SESSION_QUEUE_ID })
        assertTrue("plays 201: ${player.status}", idleUntil(10_000) { player.isPlaying() })

        // Seek forward, then back by a delta
        player.seekTo(2000)
        assertTrue("seeked: ${player.getPosition()}", player.getPosition() >= 2000)
        // From 2000 ms, a delta of -1500 lands near 500 ms. The range up to 1500 allows for audio
        // played between the seek and the check.
        player.seekDelta(-1500)
        assertTrue("seeked back: ${player.getPosition()}", player.getPosition() in 500..1500)

        // At its end 201 is marked played and the next queue entry, 202, plays
        assertTrue("moves on to 202", idleUntil(15_000) { player.curMediaFlow.value?.id == 202L && player.isPlaying() })
        // A played episode has its saved position reset to 0.
        assertEquals(0, episodeById(201L)!!.position)
        assertEquals(EpisodeState.PLAYED.code, episodeById(201L)!!.playState)

        // Skipping 202 goes on to 203
        player.skip(true)
        // skip(true) moves on to the next queue entry, here from 202 to 203.
        assertTrue("skips to 203", idleUntil(10_000) { player.curMediaFlow.value?.id == 203L && player.isPlaying() })

        // A paused position comes back when 203 is played again after another episode (one with
        // less than 10 s left would start over)
        player.seekTo(15_000)
        player.pause()
        // Pausing saves the position into the stored episode, which is read back here.
        val saved = episodeById(203L)!!.position
        assertTrue("saved: $saved", saved >= 15_000)
        // Playing a different episode first means 203 is no longer the current media when it is
        // started again.
        PlaybackStarter(episodeById(201L)!!, null).start(0)
        assertTrue("plays 201 again", idleUntil(10_000) { player.curMediaFlow.value?.id == 201L && player.isPlaying() })
        player.pause()
        PlaybackStarter(episodeById(203L)!!, null).start(0)
        assertTrue("203 resumes: ${player.getPosition()}", idleUntil(10_000) { player.curMediaFlow.value?.id == 203L && player.isPlaying() })
        // Playback resumes at the saved position and moves forward from it, so the position can
        // only be at or past saved.
        assertTrue("restored ${player.getPosition()} from $saved", player.getPosition() >= saved)
        player.pause()

        // A browser client of the service walks root -> categories -> the queue's tracks
        val binder = service!!.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE))
        // Registers the service's binder for its component, so the browser's bind below reaches
        // this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java), binder)
        val future = MediaBrowser.Builder(app, SessionToken(app, ComponentName(app, PlaybackService::class.java))).buildAsync()
        // The connection completes through the main looper, so it is idled until the future is
        // done.
        assertTrue("browser connects", idleUntil(10_000) { future.isDone })
        browser = future.get()
        val root = browser!!.getLibraryRoot(null)
        assertTrue(idleUntil(5_000) { root.isDone })
        assertEquals(PlaybackService.MediaRepository.ROOT_ID, root.get().value!!.mediaId)
        // Asks for page 0 with up to 20 children of the root.
        val categories = browser!!.getChildren(root.get().value!!.mediaId, 0, 20, null)
        assertTrue(idleUntil(5_000) { categories.isDone })
        val queueCategory = categories.get().value!!.first()
        // The first category is the session queue, with its id as a string used as the media id.
        assertEquals(SESSION_QUEUE_ID.toString(), queueCategory.mediaId)
        assertTrue(queueCategory.mediaMetadata.isBrowsable == true)
        val tracks = browser!!.getChildren(queueCategory.mediaId, 0, 20, null)
        assertTrue(idleUntil(5_000) { tracks.isDone })
        // Tracks come back in queue order, each with its episode id as the media id.
        assertEquals(listOf("201", "202", "203"), tracks.get().value!!.map { it.mediaId })
        assertTrue(tracks.get().value!!.all { it.mediaMetadata.isPlayable == true })
    }
}
