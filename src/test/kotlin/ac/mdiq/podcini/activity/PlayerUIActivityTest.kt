/*
 * The floating player window: while an episode plays in the first theatre, PlayerUIActivity shows
 * it in its player panel.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.playback.PlaybackService
import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.playback.stopTheatres
import ac.mdiq.podcini.playback.storeWavEpisode
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class PlayerUIActivityTest {
    private var service: ServiceController<PlaybackService>? = null

    @After
    fun tearDown() {
        service?.destroy()
        stopTheatres()
        closeApp()
    }

    @Test
    fun showsThePlayingEpisode() {
        ShadowChoreographer.setPaused(true)
        startMain()
        val episode = storeWavEpisode(201L, 20)
        PlaybackStarter(episode, null).start(0)
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedService
        service = Robolectric.buildService(PlaybackService::class.java, started).create()
        assertTrue(idleUntil(10_000) { theatres[0].mPlayerFlow.value?.isPlaying() == true })

        val window = Robolectric.buildActivity(PlayerUIActivity::class.java).setup().get().window
        idleMain(10)
        val texts = screenTexts(window.decorView)
        assertTrue(texts.toString(), "Tone 201" in texts)
    }
}
