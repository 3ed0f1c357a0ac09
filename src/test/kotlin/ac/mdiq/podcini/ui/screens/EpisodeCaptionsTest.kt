/*
 * The caption cues of a playing episode on its EpisodeInfo page, from the app's start: the
 * Captions button shows the cues, and a tapped cue seeks the player to the cue's start (after the
 * episode's transcript start).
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class EpisodeCaptionsTest {
    private var service: ServiceController<PlaybackService>? = null

    @After
    fun tearDown() {
        // The order is: the service is destroyed, then the players are stopped, then the main
        // looper is idled so posted cleanup runs before the app closes.
        service?.destroy()
        stopTheatres()
        idleMain(5)
        closeApp()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun tappedCueSeeksThePlayingEpisode() {
        ShadowChoreographer.setPaused(true)
        startMain(settleSteps = 0)
        // Episode 401 is stored with a transcript start of 2 000 ms and one cue from 30 000 to 34
        // 000 ms spoken by Host.
        val episode = upsertBlk(storeWavEpisode(401L, 60)) {
            it.transcriptStartPos = 2_000
            it.captionCues.add(CaptionCue().apply { startMs = 30_000; endMs = 34_000; speaker = "Host"; text = "Welcome back" })
        }
        PlaybackStarter(episode, null).start(0)
        // The starter only asks for the service by intent. Here the next started-service intent is
        // taken and the service is built and created from it.
        service = Robolectric.buildService(PlaybackService::class.java, shadowOf(app).nextStartedService).create()
        assertTrue(idleUntil(10_000) { theatres[0].mPlayerFlow.value?.isPlaying() == true })

        navTo(EpisodeInfo(401L))
        idleMain(30)
        clickShown("Captions")
        // A cue is shown as its speaker, a colon, then its text.
        clickShown("Host: Welcome back")
        val player = theatres[0].mPlayerFlow.value!!
        // The cue start of 30 000 plus the transcript start of 2 000 gives 32 000 ms. The range
        // runs to the cue end of 34 000 because playback keeps advancing after the seek.
        assertTrue("position ${player.getPosition()}", idleUntil(5_000) { player.getPosition() in 32_000..34_000 })
    }
}
