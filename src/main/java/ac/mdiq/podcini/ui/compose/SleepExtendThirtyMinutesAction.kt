/*
 * Adds thirty minutes (1,800,000 ms) to an active sleep timer by re-arming it from the time left.
 * It does nothing otherwise.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.SleepManager

internal class SleepExtendThirtyMinutesAction : () -> Unit {
    override fun invoke() {
        // -1 when no sleep timer is active
        val timeLeft = SleepManager.sleepManager?.getTimeLeft() ?: -1L
        if (timeLeft != -1L) SleepManager.sleepManager?.setTimer(timeLeft + 30*60*1000)
    }
}
