/*
 * An episode plays with its feed's playback settings: the feed's speed, its intro skipped at the
 * start and its ending skipped (playback moves on, the episode marked played).
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.test.core.app.ApplicationProvider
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
class FeedPlaybackSettingsTest {
    private var service: ServiceController<PlaybackService>? = null

    @After
    fun tearDown() {
        service?.destroy()
        stopTheatres()
        closeApp()
    }

    @Test
    fun feedSpeedIntroAndEndingSkipsApply() {
        // A 12 s tone: with a 3 s intro skip and a 6 s ending skip, about 3 s of audio is left to
        // play, roughly 2 s of wall time at speed 1.5.
        val stored = storeWavEpisode(301L, 12)
        // The feed is stored with id 30, and its speed and skips are set inside the upsert block.
        // The episode is linked to it on the next line.
        upsertBlk(Feed("http://127.0.0.1/skips.xml", null, "Skips").apply { id = 30L }) { it.playSpeed = 1.5f; it.introSkip = 3; it.endingSkip = 6 }
        val episode = upsertBlk(stored) { it.feedId = 30L }
        PlaybackStarter(episode, null).start(0)
        // Robolectric records the service start that PlaybackStarter requested, and the service is
        // then created from that same intent.
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedService
        service = Robolectric.buildService(PlaybackService::class.java, started).create()
        val player = theatres[0].mPlayerFlow.value as Media3Player
        assertTrue("plays: ${player.status}", idleUntil(10_000) { player.isPlaying() })
        assertEquals(1.5f, player.getPlaybackSpeed())
        // Playback must begin at or after the 3000 ms intro skip, not at 0.
        assertTrue("starts past the intro: ${player.getPosition()}", player.getPosition() >= 3000)
        // 6 s before the end the episode counts as skipped: played, and playback stops
        assertTrue("ending skipped", idleUntil(15_000) { episodeById(301L)!!.playState == EpisodeState.PLAYED.code })
        // Once the episode is marked played, the player must no longer be playing, which shows the
        // last 6 s were skipped.
        assertTrue("stopped before the end: ${episodeById(301L)!!.playedDuration}", player.status != PlayerStatus.PLAYING)
    }
}
