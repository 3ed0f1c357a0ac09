/*
 * Sets the sleep timer when invoked. The minutes come either from typed text or from the current
 * episode's remaining play time scaled by playback speed. It reports a UserError instead when
 * PlaybackService is not running or the minutes come out zero or less. On success it stores the
 * minutes in sleepPrefs, arms SleepManager and flips the two dialog flags.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlaybackService
import ac.mdiq.podcini.playback.SleepManager
import ac.mdiq.podcini.storage.database.sleepPrefs
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.localizedString
import android.content.Context
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PlaybackLambda31(private val `$useEpisodeRemaining`:MutableState<Boolean>,private val  `$minutesText`:MutableState<String>,private val `$mediaPlayerInfo`:MutableState<MediaPlayerBase?>,private val `$timerActive`: MutableState<Boolean>,private val `$timerSet`:MutableState<Boolean>,private val `$contextState`:MutableState<Context>):Function0<Any?> {
    override fun invoke(): Any? {
        val timerMinutes: Long
        if (!PlaybackService.isRunning) {
            UserError.SleepTimer.report("SleepTimerDialog", localizedString(R.string.message_can_t_set_sleep_timer_service_has_not_started))
            return Unit
        }
        // toLong throws NumberFormatException on empty or non-numeric text, so the text must hold
        // a whole number here.
        if (!`$useEpisodeRemaining`.value) timerMinutes = `$minutesText`.value.toLong()
        else {
            // Clamped at 0, so a position past the duration gives zero. The player must be
            // non-null and its current media an Episode, or the !! and casts throw.
            val remainingTimeInMs = max((`$mediaPlayerInfo`.value!!.curMediaFlow.value as Episode).duration - (`$mediaPlayerInfo`.value!!.curMediaFlow.value as Episode).position, 0)
            val rateAdjustedRemainingTimeInMs = (remainingTimeInMs.toFloat() / `$mediaPlayerInfo`.value!!.curPlayerSpeedFlow.value).toLong().toDuration(DurationUnit.MILLISECONDS)
            // Example: 1,800,000 ms left at speed 1.5 gives 1,200,000 ms, which is 20 minutes.
            // Partial minutes are dropped, so under a minute left yields 0, which is rejected
            // below.
            timerMinutes = rateAdjustedRemainingTimeInMs.toLong(DurationUnit.MINUTES)
        }

        if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "SleepTimerDialog", "Sleep timer set: $timerMinutes", null)

        if (timerMinutes > 0) {
            upsertBlk(sleepPrefs) { it.sleepTimerTimeLeftMin = timerMinutes }
            SleepManager.sleepManager?.setTimer(timerMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)
            `$timerActive`.value = false
            `$timerSet`.value = true
        } else UserError.SleepTimer.report("SleepTimerDialog", "${localizedString(R.string.message_timer_must_not_be_zero)}: ${`$contextState`.value.getString(R.string.time_dialog_invalid_input)}")
        return Unit
    }
}
