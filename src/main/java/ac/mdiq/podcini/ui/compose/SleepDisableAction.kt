/*
 * Turns the sleep timer off, and does nothing when no SleepManager instance exists.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.SleepManager

internal class SleepDisableAction : () -> Unit {
    override fun invoke() {
        SleepManager.sleepManager?.disable()
    }
}
