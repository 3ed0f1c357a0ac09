/*
 * A zero-argument action selected by kind: 0 lengthens an active sleep timer, 1 opens a fixed page
 * in the system's default handler, and any other kind throws.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.SleepManager
import ac.mdiq.podcini.utils.openInSystemDefault
import androidx.compose.ui.platform.ChainedPlatformTextInputInterceptor

class PlaybackKtExternalSyntheticLambda34(private val kind: Byte) : () -> Any? {
    constructor(interceptor: ChainedPlatformTextInputInterceptor) : this(2)

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                // Extends a running sleep timer by 30 minutes
                val timeLeft = SleepManager.sleepManager?.timeLeft ?: -1L
                // A missing sleep manager and a timeLeft of -1 both mean there is no timer, so
                // nothing is set. Otherwise 600000 ms left becomes 2400000.
                if (timeLeft != -1L) {
                    SleepManager.sleepManager?.setTimer(timeLeft + 1800000L)
                }
                return Unit
            }
            1 -> {
                openInSystemDefault("https://code.example/example-user/Podcini.C/blob/main/changelog.md")
                return Unit
            }
            else -> throw NullPointerException()
        }
    }
}
