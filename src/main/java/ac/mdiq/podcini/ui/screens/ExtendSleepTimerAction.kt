/*
 * A callable object that lengthens the shared sleep timer when a manager exists.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.SleepManager

// Extends a running sleep timer by 30 minutes
data object ExtendSleepTimerAction : () -> Unit {
    override fun invoke() {
        // A missing manager yields -1, so the extension below is skipped.
        val timer: Long = SleepManager.sleepManager?.timeLeft ?: -1
        if (timer != -1L)
            SleepManager.sleepManager?.setTimer(timer + 30 * 60 * 1000L)
    }
}
