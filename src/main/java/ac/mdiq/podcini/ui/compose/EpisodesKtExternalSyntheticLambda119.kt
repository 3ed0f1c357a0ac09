/*
 * A no-argument function whose branch is picked by classId: 0 sets a captured MutableIntState to
 * 6, 1 closes a captured PerformanceJourney, and any other tag sets a captured Ref.BooleanRef to
 * true.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.utils.PerformanceJourney

import androidx.compose.runtime.MutableIntState

import kotlin.jvm.internal.Ref

class EpisodesKtExternalSyntheticLambda119(private val captured: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                (captured as MutableIntState).intValue = 6
                return Unit
            }
            1.toByte() -> {
                // The journey may be null, and then nothing is closed.
                val journey = captured as PerformanceJourney?
                journey?.close()
                return Unit
            }
            else -> {
                (captured as Ref.BooleanRef).element = true
                return Unit
            }
        }
    }
}
