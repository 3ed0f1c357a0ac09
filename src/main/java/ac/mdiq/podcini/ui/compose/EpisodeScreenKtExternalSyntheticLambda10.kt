/*
 * Wraps one captured value as a no-argument function: classId 0 sets a captured Boolean state to
 * false, and any other id returns the duration scale from the captured scope's coroutine context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class EpisodeScreenKtExternalSyntheticLambda10(@JvmField val captured: Any?, @JvmField val classId: Byte) : Function0<Any?> {
    // classId selects which of the merged lambda bodies runs
    public override fun invoke(): Any? {
        // Every id other than 0, including negative bytes, takes the else branch, so a captured
        // value of the wrong type throws ClassCastException there.
        return when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                Unit
            }
            else -> (captured as CoroutineScope).coroutineContext.durationScale
        }
    }
}
