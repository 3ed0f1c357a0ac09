/*
 * Lets an episode row be dragged sideways and reports a swipe direction once the drag passes a
 * distance threshold. episodeDragDirection classifies each gesture from its offset since
 * touch-down, and EpisodeSwipeRow's pointer loop uses that to decide whether to take the drag or
 * let scrolling parents have it. The drag offset is shared state: the gesture writes it, a settle
 * animation eases it back to zero, and the content's graphics layer reads it as a horizontal
 * translation.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Vertical is tested first, so it wins once y reaches the slop. Horizontal needs x to be at least
 * twice the slop and at least twice y. For example, with slop 8, (20, 3) gives Horizontal, (12, 3)
 * stays Pending, and (20, 8) gives Vertical.
 */
fun episodeDragDirection(x: Float, y: Float, slop: Float): EpisodeDragDirection = when {
    abs(y) >= slop -> EpisodeDragDirection.Vertical
    abs(x) >= slop * 2 && abs(x) >= abs(y) * 2 -> EpisodeDragDirection.Horizontal
    else -> EpisodeDragDirection.Pending
}

/**
 * Wraps an episode row so that only its own horizontal pointer stream resolves the swipe.
 * Vertical movement and zero-pointer/multi-pointer states are surrendered without consuming.
 */
@Composable
fun EpisodeSwipeRow(swipeEnabled: Boolean, onSwipe: (Boolean) -> Unit, content: @Composable () -> Unit) {
    // This key restarts the pointerInput block if the density changes.
    val threshold = with(LocalDensity.current) { 100.dp.toPx() }
    // The gesture coroutine outlives recompositions, so it reads the latest callback through this
    // state instead of restarting.
    val currentOnSwipe by rememberUpdatedState(onSwipe)
    var offsetX by remember { mutableFloatStateOf(0f) }
    val scope = rememberCoroutineScope()
    // Holds the running settle job so a new touch or teardown can cancel it before writing
    // offsetX.
    val settleAnimation = remember { mutableStateOf<Job?>(null) }

    fun settleToStart(initialOffset: Float) {
        val animation = scope.launch {
            animate(initialOffset, 0f, animationSpec = tween(durationMillis = 180)) { value, _ -> offsetX = value }
        }
        settleAnimation.value = animation
    }

    Box(
        Modifier.fillMaxWidth()
            .then(
                if (!swipeEnabled) Modifier else Modifier.pointerInput(threshold) {
                    try {
                        awaitEachGesture {
                            // Unconsumed is not required, so the row still tracks a touch that its
                            // child content already consumed on down.
                            val down = awaitFirstDown(requireUnconsumed = false)
                            var direction = EpisodeDragDirection.Pending
                            var upAccepted = false
                            // Any return-to-start animation still running is stopped, and the
                            // offset is reset so the new drag measures from zero.
                            settleAnimation.value?.cancel()
                            offsetX = 0f
                            // The finally block always eases the row back, whether the gesture was
                            // a swipe, was abandoned or was cancelled.
                            try {
                                do {
                                    val e = awaitPointerEvent()
                                    val change = e.changes.firstOrNull { it.id == down.id }
                                    // The row leaves without consuming if it loses its pointer,
                                    // another handler consumed it, or a second finger is down.
                                    if (change == null || change.isConsumed || e.changes.count { it.pressed } > 1) break
                                    if (!change.pressed) { upAccepted = true; break }
                                    val delta = change.position - down.position
                                    // Once decided, the direction is locked for the rest of the
                                    // gesture.
                                    if (direction == EpisodeDragDirection.Pending) {
                                        direction = episodeDragDirection(
                                            delta.x,
                                            delta.y,
                                            viewConfiguration.touchSlop
                                        )
                                    }
                                    when (direction) {
                                        EpisodeDragDirection.Horizontal -> {
                                            // Events are consumed only after horizontal lock, so
                                            // vertical scrolling parents still get the earlier
                                            // movement.
                                            change.consume()
                                            offsetX = delta.x.coerceIn(-size.width.toFloat(), size.width.toFloat())
                                        }
                                        EpisodeDragDirection.Vertical -> break
                                        EpisodeDragDirection.Pending -> Unit
                                    }
                                } while (true)
                                // The swipe fires only on a clean lift after a horizontal drag of
                                // at least threshold pixels; a positive offset (rightward) passes
                                // true.
                                if (upAccepted && direction == EpisodeDragDirection.Horizontal && abs(offsetX) >= threshold) {
                                    currentOnSwipe(offsetX > 0f)
                                }
                            } finally { settleToStart(offsetX) }
                        }
                    } finally {
                        // This runs when the pointerInput coroutine ends, for example on a key
                        // change or removal, and leaves the row unshifted.
                        settleAnimation.value?.cancel()
                        offsetX = 0f
                    }
                }
            ),
        contentAlignment = Alignment.TopStart
    ) { Box(Modifier.graphicsLayer { translationX = offsetX }) { content() } }
}
