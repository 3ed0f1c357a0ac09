/*
 * A play-at-time timer: playEpisodeAtTime stores the timer and sets an exact alarm aimed at
 * TimerReceiver; firing that alarm's broadcast plays the episode and removes the timer. A timer
 * whose time is edited (PlayAtTimeConfirmAction) has its alarm re-armed at the new time (reset).
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.automation.playEpisodeAtTime
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.ui.compose.PlayAtTimeConfirmAction
import android.app.AlarmManager
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.ZoneId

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
        // One minute ahead, so the alarm lies in the future and can't go off while the test is
        // still setting up.
        val at = System.currentTimeMillis() + 60_000
        playEpisodeAtTime(at, episode.id, true)
        // Polls until the stored timetable holds exactly one timer, and it is for this episode.
        assertTrue(idleUntil(5_000) { appAttribsFlow.value.timetable.map { it.episodeId } == listOf(episode.id) })
        // The shadow AlarmManager reports the next scheduled alarm, and its trigger time must
        // equal at to the millisecond.
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertNotNull(alarm)
        assertEquals(at, alarm!!.triggerAtTime)
        // Sending the alarm's PendingIntent here delivers its broadcast right away instead of
        // waiting the minute.
        alarm.operation!!.send()
        assertTrue("episode plays", idleUntil(10_000) { theatres[0].mPlayerFlow.value?.let { it.isPlaying() && it.curMediaFlow.value?.id == episode.id } == true })
        // After the episode plays, the fired timer must be gone from the timetable.
        assertTrue(idleUntil(5_000) { appAttribsFlow.value.timetable.isEmpty() })
    }

    @Test
    fun editedTimerIsReArmedAtItsNewTime() {
        val episode = storeWavEpisode(104L, 10)
        val context = ApplicationProvider.getApplicationContext<Context>()
        playEpisodeAtTime(System.currentTimeMillis() + 60_000, episode.id, false)
        assertTrue(idleUntil(5_000) { appAttribsFlow.value.timetable.size == 1 })
        // Seconds and nanos are zeroed because the edited text below carries only year, month,
        // day, hour and minute, so the expected alarm time must also fall on the minute.
        val later = LocalDateTime.now().plusDays(1).withSecond(0).withNano(0)
        val errorText = mutableStateOf("")
        // The first timer is confirmed with the new time written as dot-separated fields, and the
        // errorText state must stay empty.
        PlayAtTimeConfirmAction(context, appAttribsFlow.value.timetable.first(), {}, null, {},
            mutableStateOf("${later.year}.${later.monthValue}.${later.dayOfMonth}.${later.hour}.${later.minute}"), errorText, mutableStateOf(false)).invoke()
        assertEquals("", errorText.value)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Exactly one alarm must remain, at the new time. The first one, set 60 s ahead, must no
        // longer be scheduled, so the edit re-arms the timer rather than adding a second alarm.
        assertEquals(listOf(later.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()), alarms.map { it.triggerAtTime })
    }
}
