/*
 * A play-at-time timer: playEpisodeAtTime stores the timer and sets an exact alarm aimed at
 * TimerReceiver; firing that alarm's broadcast plays the episode and removes the timer.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.automation.playEpisodeAtTime
import ac.mdiq.podcini.storage.database.appAttribsFlow
import android.app.AlarmManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayAtTimeTest {
    @After
    fun tearDown() {
        stopTheatres()
        closeApp()
    }

    @Test
    fun alarmFiresAndPlaysTheEpisode() {
        val episode = storeWavEpisode(103L, 10)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val at = System.currentTimeMillis() + 60_000
        playEpisodeAtTime(at, episode.id, true)
        assertTrue(idleUntil(5_000) { appAttribsFlow.value.timetable.map { it.episodeId } == listOf(episode.id) })
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertNotNull(alarm)
        assertEquals(at, alarm!!.triggerAtTime)
        alarm.operation!!.send()
        assertTrue("episode plays", idleUntil(10_000) { theatres[0].mPlayerFlow.value?.let { it.isPlaying() && it.curMediaFlow.value?.id == episode.id } == true })
        assertTrue(idleUntil(5_000) { appAttribsFlow.value.timetable.isEmpty() })
    }
}
