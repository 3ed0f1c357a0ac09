/*
 * One-argument callback chosen by id. Id 0 stores a TextFieldValue in a state. Other ids act as a
 * per-frame step for a SeekableTransitionState. That step turns the frame time into a scaled delta
 * and advances each initial-value animation and the current animation by it. It then drops
 * finished entries and seeks the transition to the new fraction.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.math.roundToLong

@Suppress("UNCHECKED_CAST")
class EpisodesKtExternalSyntheticLambda127(private val target: Any, private val id: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id.toInt()) {
            0 -> {
                val state = target as MutableState<TextFieldValue>
                val fieldValue = value as TextFieldValue
                state.value = fieldValue
            }
            else -> {
                val state = target as SeekableTransitionState<*>
                val frameTimeNanos = value as Long
                // The delta is measured from the stored frame time, which is then replaced so the
                // next frame measures from this one. For example, frames at 1,000,000 ns and
                // 17,000,000 ns give a delta of 16,000,000 ns.
                val deltaNanos = frameTimeNanos - state.lastFrameTimeNanos
                state.lastFrameTimeNanos = frameTimeNanos
                // Frame delta adjusted by the animation duration scale
                val scaledDeltaNanos = (deltaNanos.toDouble() / state.durationScale).roundToLong()
                val initialValueAnimations = state.initialValueAnimations
                if (initialValueAnimations.isNotEmpty()) {
                    val content = initialValueAnimations.content
                    val size = initialValueAnimations._size
                    var removed = 0
                    for (index in 0 until size) {
                        val animation = content[index] as SeekableTransitionState.SeekingAnimationState
                        SeekableTransitionState.recalculateAnimationValue(animation, scaledDeltaNanos)
                        // Every animation present before the update is marked complete after this
                        // one step, so the compaction below removes all of them.
                        animation.isComplete = true
                    }
                    val transition = state.transition
                    if (transition != null) {
                        // The transition updates its initial values from the stepped animations
                        // first. The size is read again afterwards in case this call changed the
                        // list.
                        transition.updateInitialValues()
                    }
                    val newSize = initialValueAnimations._size
                    val items = initialValueAnimations.content
                    // Compact the list, dropping completed animations
                    for (index in 0 until newSize) {
                        // Shifts each entry left by the number removed so far. For example,
                        // entries [done, live, done] end with removed at 2 and only the live
                        // entry, at index 0.
                        items[index - removed] = items[index]
                        if ((items[index] as SeekableTransitionState.SeekingAnimationState).isComplete) {
                            removed++
                        }
                    }
                    // Nulls the slots left empty at the tail so they hold no references, then
                    // shrinks the size to match.
                    items.fill(null, newSize - removed, newSize)
                    initialValueAnimations._size -= removed
                }
                val currentAnimation = state.currentAnimation
                if (currentAnimation != null) {
                    // Takes the duration from the current total each frame before stepping, so a
                    // change in total duration applies immediately.
                    currentAnimation.durationNanos = state.totalDurationNanos
                    SeekableTransitionState.recalculateAnimationValue(currentAnimation, scaledDeltaNanos)
                    state.fraction = currentAnimation.value
                    // At exactly 1 the animation is dropped, but the seek below still runs for
                    // this final frame.
                    if (currentAnimation.value == 1.0f) {
                        state.currentAnimation = null
                    }
                    state.seekToFraction()
                }
            }
        }
    }
}
