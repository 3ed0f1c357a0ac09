/*
 * Implements three single-argument callbacks chosen by classId, each reading its captured value
 * from f0. Case 0 sets a semantics content description. Case 1 advances a SeekableTransitionState
 * by one frame time. Any other id publishes a progress value as progress bar semantics.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SeekableTransitionState.SeekingAnimationState
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import kotlin.collections.fill
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.math.roundToLong

class StatisticsScreenCallback(private val classId: Byte, private val f0: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (classId.toInt()) {
            0 -> {
                val contentDescription = f0 as String
                p1 as SemanticsPropertyReceiver
                p1.contentDescription = contentDescription
                return Unit
            }
            1 -> {
                val state = f0 as SeekableTransitionState<*>
                val timeNanos = p1 as Long
                // The frame delta is measured against the last stored frame time, which is then
                // updated so that the next call measures only its own interval.
                val deltaNanos = timeNanos - state.lastFrameTimeNanos
                state.lastFrameTimeNanos = timeNanos
                // The delta is divided by the duration scale; for example, a 16,000,000 ns delta
                // at scale 2.0 gives 8,000,000 ns of animation time.
                val animWallTime = (deltaNanos.toDouble() / state.durationScale).roundToLong()

                var removeCount = 0
                val anims = state.initialValueAnimations
                if (anims.isNotEmpty()) {
                    val elements = anims.content
                    val size = anims.size
                    for (i in 0..<size) {
                        val seekingState = elements[i] as SeekingAnimationState<*, *>
                        seekingState.recalculateAnimationValue(animWallTime)
                        // Every animation advanced here is flagged complete before the compaction
                        // below, which drops each flagged entry.
                        seekingState.isComplete = true
                    }
                    state.transition?.updateInitialValues()
                    // Compact the list, dropping the completed animations
                    val currentSize = anims.size
                    val currentElements = anims.content
                    for (i in 0..<currentSize) {
                        // Each entry shifts left by the number of completed entries seen so far,
                        // which keeps the survivors in order; the freed tail is then nulled and
                        // the size shrunk.
                        currentElements[i - removeCount] = currentElements[i]
                        if ((currentElements[i] as SeekingAnimationState<*, *>).isComplete) removeCount++
                    }
                    currentElements.fill(null, currentSize - removeCount, currentSize)
                    anims._size -= removeCount
                }
                state.currentAnimation?.let {
                    it.durationNanos = state.totalDurationNanos
                    it.recalculateAnimationValue(animWallTime)
                    state.fraction = it.value
                    // A value of exactly 1 ends the current animation, yet seekToFraction still
                    // applies the fraction in the same call.
                    if (it.value == 1f) state.currentAnimation = null
                    state.seekToFraction()
                }
                return Unit
            }
            else -> {
                val value = f0 as Function0<*>
                p1 as SemanticsPropertyReceiver
                val progress = value()
                // A NaN progress is reported as 0; any other value must be a Float and lands in
                // the fixed range 0 to 1, so 0.4 gives current 0.4.
                val current = if ((progress as Number).toFloat().isNaN()) null else progress as Float
                p1.progressBarRangeInfo = ProgressBarRangeInfo(current = current ?: 0f, range = 0f..1f)
                return Unit
            }
        }
    }
}
