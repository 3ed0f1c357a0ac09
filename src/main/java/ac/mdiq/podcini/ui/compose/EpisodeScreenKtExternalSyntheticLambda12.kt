/*
 * A one-argument function over two captured values, switched by classId. With 0 it takes a Timer,
 * stores it and raises a Boolean flag. Otherwise it takes a DisposableEffectScope, adds an
 * animation state to an infinite transition, and returns a dispose handle that removes that same
 * state again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Timer
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class EpisodeScreenKtExternalSyntheticLambda12(
    @JvmField val captured: Any?,
    @JvmField val capturedState: State<*>,
    @JvmField val classId: Byte
) : Function1<Any?, Any?> {
    // classId selects which of the merged lambda bodies runs
    public override fun invoke(value: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val timerState = captured as MutableState<Timer>
                val showState = capturedState as MutableState<Boolean>
                val timer = value as Timer
                // The timer is written before the flag becomes true.
                timerState.value = timer
                showState.value = true
                return Unit
            }
            else -> {
                val transition = captured as InfiniteTransition
                val animationState = capturedState as InfiniteTransition.TransitionAnimationState<*, *>
                val scope = value as DisposableEffectScope
                transition._animations.add(animationState)
                // Flags the transition to refresh its children now that its animation list has
                // grown.
                transition.refreshChildNeeded = true
                // The returned result runs when the effect leaves composition or restarts, so each
                // add here is paired with a removal of the same state.
                return scope.onDispose { transition.removeAnimation(animationState) }
            }
        }
    }
}
