/*
 * Holds two unrelated callbacks, chosen by id. With id 0 it clears a row's timing fields. With any
 * other id it advances a SeekableTransitionState by one frame: it scales the time since the last
 * frame, moves the initial-value animations to that time and removes them, then steps the current
 * animation and writes its value back as the state's fraction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.lyrics

import androidx.compose.animation.core.SeekableTransitionState
import kotlin.math.roundToLong

class LyricsTimingWorkerCompanionLambda(private val target: Any?, val id: Byte = 0) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (id.toInt()) {
            0      -> {
                val lyrics = p0 as RecordingLyrics
                // Fields are cleared only when the row still belongs to this timing id, so results
                // stored under a different id are left alone.
                if (lyrics.timingId == target as String) {
                    lyrics.timingId = ""
                    lyrics.timingInput = ""
                    lyrics.timingLocation = ""
                    lyrics.timingProposal = ""
                }
            }
            else   -> {
                val state = target as SeekableTransitionState<*>
                val frameTimeNanos = p0 as Long
                val frameDuration = frameTimeNanos - state.lastFrameTimeNanos
                state.lastFrameTimeNanos = frameTimeNanos
                // For example, frames 16,000,000 ns apart with a durationScale of 2.0 advance the
                // animations by 8,000,000 ns.
                val scaledPlayTime = (frameDuration.toDouble() / state.durationScale).roundToLong()

                val list = state.initialValueAnimations
                if (list.isNotEmpty()) {
                    var animationsRemoved = 0

                    val elements = list.content
                    val size = list._size
                    // Every animation is moved to the scaled time and marked complete before
                    // updateInitialValues reads them.
                    for (i in 0 until size) {
                        val it = elements[i] as SeekableTransitionState.SeekingAnimationState
                        SeekableTransitionState.recalculateAnimationValue(it, scaledPlayTime)
                        it.isComplete = true
                    }
                    val animation = state.transition
                    animation?.updateInitialValues()
                    // Drop the completed animations, moving the rest to the front of the list.
                    val remainingSize = list._size
                    val remaining = list.content
                    // Each entry shifts left past the entries dropped so far. With three complete
                    // entries, each in turn is copied to slot 0 and the count rises to 3.
                    for (index in 0 until remainingSize) {
                        val animation = remaining[index]
                        remaining[index - animationsRemoved] = animation
                        if ((remaining[index] as SeekableTransitionState.SeekingAnimationState).isComplete) animationsRemoved++
                    }

                    // The trailing slots are cleared to null so that dropped animations are no
                    // longer referenced, and _size then shrinks by the number dropped.
                    remaining.fill(
                        element = null,
                        fromIndex = remainingSize - animationsRemoved,
                        toIndex = remainingSize
                    )
                    list._size -= animationsRemoved
                }
                val animation = state.currentAnimation
                if (animation != null) {
                    animation.durationNanos = state.totalDurationNanos
                    SeekableTransitionState.recalculateAnimationValue(animation, scaledPlayTime)
                    state.setFraction(animation.value)
                    // The animation is kept until its value reaches exactly 1f, and seekToFraction
                    // then applies the fraction on every frame.
                    if (animation.value == 1f) {
                        state.currentAnimation = null
                    }
                    state.seekToFraction()
                }
            }
        }
    }
}
