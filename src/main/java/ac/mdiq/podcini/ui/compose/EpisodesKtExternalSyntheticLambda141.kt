/*
 * One-argument function chosen by id. Id 0 stores a String in a text state, sets a boolean flag to
 * false and returns Unit. Other ids add an animation state to a transition and return an object
 * built from that same pair.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$createTransitionAnimation$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
class EpisodesKtExternalSyntheticLambda141(private val target: Any, private val state: State<*>, private val id: Byte) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (id.toInt()) {
            0 -> {
                val textState = target as MutableState<String>
                val flagState = state as MutableState<Boolean>
                val text = value as String
                textState.value = text
                // Every new text sets the flag to false, whatever its earlier value.
                flagState.value = false
                return Unit
            }
            else -> {
                val transition = target as Transition<Any?>
                val animationState = state as Transition<Any?>.TransitionAnimationState<*, *>
                // Adds to the transition's animation list each time this branch runs. The returned
                // object holds the same transition and animation state that were just added.
                transition._animations.add(animationState)
                return `TransitionKt$createTransitionAnimation$lambda$1$0$$inlined$onDispose$1`(transition,
                    animationState)
            }
        }
    }
}
