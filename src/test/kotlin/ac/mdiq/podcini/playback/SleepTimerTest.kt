/*
 * The sleep timer: with an episode playing, SleepManager.setTimer pauses the player when the
 * countdown runs out (the main looper's clock is advanced past it).
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.closeApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {
    @After
    fun tearDown() {
        stopTheatres()
        closeApp()
    }

    @Test
    fun timerRunningOutPausesPlayback() {
        val episode = storeWavEpisode(102L, 30)
        PlaybackStarter(episode, null).start(0)
        val player = theatres[0].mPlayerFlow.value!!
        assertTrue(idleUntil(10_000) { player.isPlaying() })
        val sleep = SleepManager()
        sleep.setTimer(1500)
        assertTrue(sleep.getTimeLeft() > 0)
        assertTrue("paused by the timer: ${player.status}", idleUntil(10_000) { player.isPaused() })
        assertEquals(-1L, sleep.getTimeLeft())
    }
}
