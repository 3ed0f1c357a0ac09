/*
 * A no-argument function switched by classId: 0 sets a captured Boolean state to false, and any
 * other id copies the total duration of the seekable state's attached transition into that state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState

class EpisodeScreenKtExternalSyntheticLambda14(@JvmField val captured: Any?, @JvmField val classId: Byte) : Function0<Any?> {
    // classId selects which of the merged lambda bodies runs
    public override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val state = captured as SeekableTransitionState<*>
                val transition: Transition<*>? = state.transition
                // With no transition attached, the total duration becomes 0 nanoseconds instead of
                // keeping an older value.
                state.totalDurationNanos = transition?.totalDurationNanos ?: 0L
                return Unit
            }
        }
    }
}
