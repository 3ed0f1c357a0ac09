/*
 * Turns vertical drags on the music player into swipe-up and swipe-down actions and streams the
 * drag distance to the LocalMusicPlayerOffset consumer. Deltas flow through PlayerOffsetCallback
 * into one shared float state, which the start listener zeroes and the stop listener checks
 * against the threshold before zeroing it again.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Vertical-drag modifier for the music player.
 *
 * The accumulated offset is reported through [LocalMusicPlayerOffset] while dragging and is
 * evaluated against a 48dp threshold when the drag stops.
 */
internal class MusicPlayerDragModifier(
    private val suppressCallback: Boolean,
    private val onSwipeUp: () -> Unit,
    private val onSwipeDown: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val offset = remember { mutableFloatStateOf(0f) }
        // The threshold in pixels depends on density: at 2.5x it is 120px, so a drag ending at
        // -130px counts as a swipe up and one ending at 100px triggers nothing.
        val distancePx = with(LocalDensity.current) { 48.dp.toPx() }
        val updatedOnOffset = LocalMusicPlayerOffset.current
        val callback = remember(suppressCallback, updatedOnOffset) { PlayerOffsetCallback(suppressCallback, updatedOnOffset, offset) }
        val state = rememberDraggableState(callback)

        val started = remember {
            val startListener: suspend CoroutineScope.(Offset) -> Unit = { offset.floatValue = 0f }
            startListener
        }
        // Keyed on every value the listener captures, so a recomposition with new callbacks or a
        // new density rebuilds it instead of keeping stale ones.
        val stopped = remember(suppressCallback, distancePx, onSwipeUp, onSwipeDown, updatedOnOffset) {
            val stopListener: suspend CoroutineScope.(Float) -> Unit = {
                if (!suppressCallback) {
                    when {
                        offset.floatValue < -distancePx -> onSwipeUp()
                        offset.floatValue > distancePx -> onSwipeDown()
                    }
                    // Tells the consumer the drag is over even when no swipe fired; skipped when
                    // callbacks are suppressed.
                    updatedOnOffset(0f)
                }
                offset.floatValue = 0f
            }
            stopListener
        }

        return modifier.draggable(
            state = state,
            orientation = Orientation.Vertical,
            onDragStarted = started,
            onDragStopped = stopped,
        )
    }
}
