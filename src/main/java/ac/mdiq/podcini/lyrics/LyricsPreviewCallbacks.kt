/*
 * A single function object that plays one of two unrelated roles, chosen by classId. With 0, it
 * registers one lazy-list item per lyric line and delegates each item to LyricsPreviewLineContent.
 * With any other value, it runs as a per-frame animation step that keeps an animatable inside its
 * bounds. The untyped constructor fields are cast to different types depending on that branch.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.Ref

class LyricsPreviewCallbacks(
    private val target: Any?,
    private val data: Any?,
    private val callback: Function<*>?,
    private val extra: Any?,
    private val classId: Byte,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        if (classId.toInt() == 0) {
            val timeline = target as LyricTimeline
            // The item count comes from timeline.lines, so every line, timed or not, gets an item.
            val lineContent = LyricsPreviewLineContent(timeline, (data as String), callback as () -> Unit, (extra as State<*>))
            (p as LazyListScope).items(
                count = timeline.lines.size,
                itemContent = { index -> lineContent.invoke(this, index, currentComposer, 0) },
            )
        } else {
            target as Animatable<Any?, AnimationVector>
            val animationState = data as AnimationState<Any?, AnimationVector>
            val onFrame = callback as ((Animatable<Any?, AnimationVector>) -> Unit)?
            val hasBounded = extra as Ref.BooleanRef
            p as AnimationScope<Any?, AnimationVector>
            // The animatable's internal state is synced with this frame before the bound check, so
            // onFrame always sees current values.
            updateState(p, target.internalState)
            val clampedValue = target.clampToBounds(p.value)
            // When a frame overshoots the bounds, the clamped value is written to both the
            // internal and the shared animation state. onFrame is still called, the animation is
            // cancelled, and hasBounded is set to true. Frames within bounds only call onFrame.
            if (clampedValue != p.value) {
                target.internalState.value = clampedValue
                animationState.value = clampedValue
                onFrame?.invoke(target)
                p.cancelAnimation()
                hasBounded.element = true
            } else {
                onFrame?.invoke(target)
            }
        }
    }
}
