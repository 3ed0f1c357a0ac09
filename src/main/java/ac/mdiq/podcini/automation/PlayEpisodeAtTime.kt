/*
 * Per-episode play-at-time timers: playEpisodeAtTime stores a Timer in the app attributes'
 * timetable and sets an exact alarm for it (reset), aimed at TimerReceiver with the timer's
 * alarmId as the PendingIntent's request code (as the timer screens cancel it). reset arms a
 * timer's alarm at its trigger time again, replacing the one it had, after the time was edited.
 */
package ac.mdiq.podcini.automation

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.receiver.TimerReceiver
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Timer
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/** At [triggerTime] (epoch ms), loads the episode [episodeId] into the player and, with [startPlay], plays it. */
fun playEpisodeAtTime(triggerTime: Long, episodeId: Long, startPlay: Boolean) {
    val timer = Timer().apply {
        alarmId = (triggerTime / 1000 xor episodeId).toInt()
        this.triggerTime = triggerTime
        this.episodeId = episodeId
        this.startPlay = startPlay
    }
    upsertBlk(appAttribsFlow.value) { it.timetable.add(timer) }
    reset(timer)
}

/** Sets the alarm of [timer] at its trigger time; an alarm it already had (same alarmId) is replaced. */
fun reset(timer: Timer) {
    val context = PodciniApp.getAppContext()
    val intent = Intent(context, TimerReceiver::class.java)
        .putExtra(TimerReceiver.EXTRA_ALARM_ID, timer.alarmId)
        .putExtra(TimerReceiver.EXTRA_EPISODE_ID, timer.episodeId)
        .putExtra(TimerReceiver.EXTRA_START_PLAY, timer.startPlay)
    val pending = PendingIntent.getBroadcast(context, timer.alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timer.triggerTime, pending)
}
