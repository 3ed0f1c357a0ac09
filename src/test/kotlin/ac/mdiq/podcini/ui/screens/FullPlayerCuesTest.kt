/*
 * The caption cues in the full player, from the app's start on an episode with cues playing in the
 * first theatre: the expanded player lists the cues, and a tapped cue seeks the player to the cue's
 * start (after the episode's transcript start).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.playback.PlaybackService
import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.playback.stopTheatres
import ac.mdiq.podcini.playback.storeWavEpisode
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.CaptionCue
import android.app.Application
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
import org.robolectric.shadows.ShadowChoreographer
import studio.beldavan.podcini.R

@RunWith(RobolectricTestRunner::class)
class FullPlayerCuesTest {
    /**
     * Kept so tearDown can destroy the service; it stays null if the test fails before the service
     * is built.
     */
    private var service: ServiceController<PlaybackService>? = null

    @After
    fun tearDown() {
        // psState is reset in tearDown, so an expanded player from this test does not carry over
        // to the next.
        psState = PSState.PartiallyExpanded
        service?.destroy()
        stopTheatres()
        idleMain(5)
        closeApp()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun fullPlayerCueSeeks() {
        ShadowChoreographer.setPaused(true)
        startMain()
        // Episode 402 gets a transcript start of 1000 ms and one cue from 40000 to 44000 ms, with
        // speaker "Guest".
        val episode = upsertBlk(storeWavEpisode(402L, 60)) {
            it.transcriptStartPos = 1_000
            it.captionCues.add(CaptionCue().apply { startMs = 40_000; endMs = 44_000; speaker = "Guest"; text = "That was the year" })
        }
        PlaybackStarter(episode, null).start(0)
        // Robolectric does not start services itself, so the service is built from the intent
        // PlaybackStarter sent and then created.
        service = Robolectric.buildService(PlaybackService::class.java, shadowOf(app).nextStartedService).create()
        // Waits up to 10000 ms for the first theatre's player to report playing before any clicks.
        assertTrue(idleUntil(10_000) { theatres[0].mPlayerFlow.value?.isPlaying() == true })
        idleMain(10)

        clickShown(app.getString(R.string.archive_open_player))
        assertEquals(PSState.Expanded, psState)
        // The cue shows as "speaker: text"; clicking it should seek to 40000 + 1000 = 41000 ms,
        // and the upper bound of 43000 ms allows for playback moving on while the test idles.
        clickShown("Guest: That was the year")
        val player = theatres[0].mPlayerFlow.value!!
        assertTrue("position ${player.getPosition()}", idleUntil(5_000) { player.getPosition() in 41_000..43_000 })
    }
}
