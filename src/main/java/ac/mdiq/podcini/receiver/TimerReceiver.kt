/*
 * Receives a play-at-time alarm: it removes the fired timer from the timetable, loads the timer's
 * episode into the first theatre's player and, when the timer says so, starts playing it.
 */
package ac.mdiq.podcini.receiver

import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.startTheatres
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.utils.Logd
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TimerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val alarmId = intent.getIntExtra(EXTRA_ALARM_ID, 0)
        val episodeId = intent.getLongExtra(EXTRA_EPISODE_ID, 0L)
        val startPlay = intent.getBooleanExtra(EXTRA_START_PLAY, false)
        Logd(TAG, "timer $alarmId fired for episode $episodeId")
        upsertBlk(appAttribsFlow.value) { attribs -> attribs.timetable.removeAll { it.alarmId == alarmId } }
        val episode = episodeById(episodeId) ?: return
        if (startPlay) PlaybackStarter(episode, null).start(0)
        else {
            startTheatres(context)
            theatres[0].mPlayerFlow.value?.setAsCurMedia(episode)
        }
    }

    companion object {
        private const val TAG = "TimerReceiver"
        const val EXTRA_ALARM_ID = "alarm_id"
        const val EXTRA_EPISODE_ID = "episode_id"
        const val EXTRA_START_PLAY = "start_play"
    }
}
