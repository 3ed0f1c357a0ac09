/*
 * Id 0 empties a string state. Any other id treats the slot as a SeekableTransitionState and
 * refreshes its stored total duration from the transition attached to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.lyrics

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda31(private val first: Any?, private val id: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                (first as MutableState<String>).value = ""
                return Unit
            }

            else -> {
                // Caches the total duration of the seekable transition, 0 when none is attached.
                val seekableState = first as SeekableTransitionState<*>
                val transition = seekableState.transition
                // With no transition attached, the stored total is overwritten with 0L rather than
                // keeping its previous value.
                seekableState.totalDurationNanos = transition?.totalDurationNanos ?: 0L
                return Unit
            }
        }
    }
}
