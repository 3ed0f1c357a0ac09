/*
 * The sleep timer: setTimer starts (or restarts) a countdown, and when it runs out the players of
 * all theatres are paused. timeLeft is what remains (-1 with no timer running), disable stops the
 * countdown. The playback service creates the one instance, sleepManager.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.utils.Logd
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SleepManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var timerJob: Job? = null
    private var endTime = 0L

    /** Milliseconds until the timer fires, -1 when no timer runs. */
    @get:JvmName("timeLeftValue")
    val timeLeft: Long get() = getTimeLeft()

    fun getTimeLeft(): Long = if (timerJob?.isActive == true) (endTime - SystemClock.elapsedRealtime()).coerceAtLeast(0L) else -1L

    /** Starts the countdown of [waitingTime] ms, replacing a running one. */
    fun setTimer(waitingTime: Long) {
        Logd(TAG, "setTimer $waitingTime")
        timerJob?.cancel()
        endTime = SystemClock.elapsedRealtime() + waitingTime
        timerJob = scope.launch {
            delay(waitingTime)
            Logd(TAG, "sleep timer ran out")
            for (theatre in theatres) theatre.mPlayerFlow.value?.let { if (it.isPlaying()) it.pause(false) }
            timerJob = null
        }
    }

    fun disable() {
        timerJob?.cancel()
        timerJob = null
    }

    companion object {
        private const val TAG = "SleepManager"
        var sleepManager: SleepManager? = null

        fun isSleepTimerActive(): Boolean = (sleepManager?.getTimeLeft() ?: -1L) > 0L
    }
}
