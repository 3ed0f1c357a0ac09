/*
 * Publishes the playback position, sampled once per frame, as int state that holds -1 when it is
 * unknown, and uses it to keep a lazy lyric list on the active line. lyricPosition returns the
 * state that FollowLyricLine takes as position. FollowLyricLine jumps to the active line in most
 * cases but animates when playback moves forward onto a timed line.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.MotionDurationScale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun lyricPosition(
    base: MediaPlayerBase?,
    changeKey: Long,
): MutableIntState {
    // Keyed on base and changeKey, so a new player or change key gives a fresh state that starts
    // at -1.
    val position = remember(base, changeKey) {
        mutableIntStateOf(-1)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner, base, changeKey) {
        // Sampling runs only while the lifecycle is RESUMED. Leaving that state cancels the loop,
        // and the finally block then sets the position back to -1.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (base == null) {
                position.intValue = -1
                return@repeatOnLifecycle
            }
            try {
                // Samples the playback position once per frame while resumed
                while (true) {
                    // Suspends until the next frame, which paces the loop to the frame rate and
                    // gives cancellation a point to take effect.
                    withFrameMillis { }
                    val current = MediaPlayerBase.getCurrentPlaybackPosition()
                    // Negative values, and values too large for Int, become -1, so -5 gives -1.
                    position.intValue = if (current in 0..Int.MAX_VALUE.toLong()) current.toInt() else -1
                }
            } finally {
                position.intValue = -1
            }
        }
    }
    return position
}

@Composable
fun FollowLyricLine(
    list: LazyListState,
    timeline: LyricTimeline,
    active: Int,
    position: MutableIntState,
    follow: Boolean,
    speed: () -> Float,
) {
    // Remembers the last followed index across changes of active, because active is not one of its
    // keys.
    val lastActive = remember(list, timeline, position, follow) { mutableIntStateOf(-1) }
    val currentSpeed by rememberUpdatedState(speed)
    LaunchedEffect(list, timeline, active, position, follow) {
        val lines = timeline.lines
        // Since && binds tighter than ||, this returns when following is off, when the timeline
        // has no timing, or when both active and position are negative.
        if (!follow || !timeline.hasTiming || active < 0 && position.intValue < 0) return@LaunchedEffect
        val previous = lastActive.intValue
        lastActive.intValue = active
        val start = lines.getOrNull(active)?.start
        val next = lines.getOrNull(active + 1)?.start
        // Smooth scrolling only when moving forward over lines without timing; otherwise jump
        val skipped = previous >= 0 && active > previous &&
                (previous + 1 until active).all { lines[it].start == null }
        // A scale factor of 0 means animations are off, so the list jumps instead.
        val motion = coroutineContext[MotionDurationScale]?.scaleFactor
        if (!skipped || start == null || motion == 0f) {
            // A negative active index scrolls to the first item.
            list.scrollToItem(if (active < 0) 0 else active)
            return@LaunchedEffect
        }
        val layout = list.layoutInfo
        val activeInfo = layout.visibleItemsInfo.firstOrNull { it.index == active }
        // Distance from the viewport start to the active item: its own offset, or else the end of
        // the item before it plus the spacing.
        val target = activeInfo?.offset ?: layout.visibleItemsInfo
            .firstOrNull { it.index == active - 1 }
            ?.let { it.offset + it.size + layout.mainAxisItemSpacing }
        if (target == null) {
            list.scrollToItem(active)
            return@LaunchedEffect
        }
        // An item already at or above the viewport start needs no scroll.
        if (target <= 0) return@LaunchedEffect
        // Takes 32% of the gap to the next line, with 1400 when there is no next line, giving 448,
        // clamped to 1..450. A 1000 ms gap gives 320, and at speed 2 that becomes 160 ms, unless
        // less time remains before the next line.
        val plannedMs = ((next?.minus(start) ?: 1400) * 0.32f)
            .coerceIn(1f, 450f)
        val availableMs = next?.let { max(1, it - position.intValue).toFloat() } ?: plannedMs
        val durationMs = (min(plannedMs, availableMs) / currentSpeed().coerceAtLeast(0.1f))
            .roundToInt()
            .coerceAtLeast(1)
        list.animateScrollBy(
            value = target.toFloat(),
            animationSpec = tween(durationMs, easing = FastOutSlowInEasing),
        )
    }
}
