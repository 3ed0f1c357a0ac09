/*
 * Zero-argument callback whose work is chosen by kind. Kind 0 resets an EpisodeState state to
 * UNSPECIFIED, and 1 sets a Boolean state to false. Any other value treats the target as an
 * InteractiveFrameClock and launches its awaiter job on the clock's scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.runtime.MutableState
import androidx.glance.session.InteractiveFrameClock
import androidx.glance.session.`InteractiveFrameClock$onNewAwaiters$2`
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class EpisodesVMLambda18(private val target: Any, private val kind: Byte) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0.toByte() -> (target as MutableState<EpisodeState>).value = EpisodeState.UNSPECIFIED
            1.toByte() -> (target as MutableState<Boolean>).value = false
            else -> (target as InteractiveFrameClock).apply {
                val newFrameNanos = nanoTime()
                val nanosPerFrameAtNewFrequency = Ref.LongRef()
                val frameDurationAtNewFrequencyNanos = Ref.LongRef()
                // Reading lastFrame and currentHz under one lock keeps both values from the same
                // moment.
                synchronized(lock) {
                    nanosPerFrameAtNewFrequency.element = newFrameNanos - lastFrame
                    // At 60 Hz this is 1_000_000_000 / 60 = 16_666_666 ns, and integer division
                    // drops the remainder.
                    frameDurationAtNewFrequencyNanos.element = 1_000_000_000L / currentHz
                }
                scope.launch(block = `InteractiveFrameClock$onNewAwaiters$2`(nanosPerFrameAtNewFrequency, frameDurationAtNewFrequencyNanos, this, newFrameNanos, null))
            }
        }
    }

}
