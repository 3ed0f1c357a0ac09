/*
 * Starts the sleep timer from the dialog. It refuses when the playback service is not running,
 * then works out a length in whole minutes. A positive value is stored as the last timer value,
 * armed on SleepManager in milliseconds, closes the dialog and marks the timer running. Zero or
 * negative lengths are reported as errors and the dialog stays open.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlaybackService
import ac.mdiq.podcini.playback.SleepManager
import ac.mdiq.podcini.storage.database.sleepPrefs
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.localizedString

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import studio.beldavan.podcini.R

internal class SleepTimerStartAction(private val remainingMode: State<Boolean>, private val minutesText: State<String>,
                                     private val mediaPlayer: State<MediaPlayerBase?>, private val showDialog: MutableState<Boolean>,
                                     private val timerRunning: MutableState<Boolean>, private val contextState: State<Context>) : () -> Unit {
    override fun invoke() {
        if (!PlaybackService.isRunning) {
            UserError.SleepTimer.report("SleepTimerDialog", localizedString(R.string.message_can_t_set_sleep_timer_service_has_not_started))
            return
        }

        // timer length in minutes: typed in, or the time left in the current episode at the current speed
        val timerMinutes: Long = if (!remainingMode.value) minutesText.value.toLongOrNull() ?: 0L
        else {
            val player = mediaPlayer.value!!
            // Time left is clamped at zero. Example: 1,800,000 ms left at speed 1.5 gives
            // 1,200,000 ms, which is 20 minutes. The conversion truncates, so under a minute left
            // gives 0.
            val left = max(player.curMediaFlow.value!!.duration - player.curMediaFlow.value!!.position, 0).toFloat()
            (left / player.curPlayerSpeedFlow.value).toLong().toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.MINUTES)
        }
        if (AppDiagnostics.debugEnabled)
            AppDiagnostics.record("Debug", "SleepTimerDialog", "Sleep timer set: $timerMinutes", null)

        when {
            timerMinutes > 0 -> {
                upsertBlk(sleepPrefs) { it.lastValue = timerMinutes }
                val smgr = SleepManager.sleepManager
                // If no SleepManager instance exists, this call is skipped, but the dialog still
                // closes and the running flag is still set.
                smgr?.setTimer(timerMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)
                showDialog.value = false
                timerRunning.value = true
            }
            else -> UserError.SleepTimer.report("SleepTimerDialog",
                    localizedString(R.string.message_timer_must_not_be_zero) + contextState.value.getString(R.string.time_dialog_invalid_input))
        }
    }
}
