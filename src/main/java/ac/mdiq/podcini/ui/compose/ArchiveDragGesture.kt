/*
 * Turns one pointer gesture on an item into a tap, a menu request or a drag reorder. It waits for
 * a press and times it: a release before the long-press timeout calls open. Otherwise it marks the
 * item in dragging and follows that pointer, then sets menu or reorders order by hit-testing the
 * shared bounds map. Bounds must hold each item's current rectangle, because positions are made
 * absolute through it.
 */
package ac.mdiq.podcini.ui.compose

import android.os.SystemClock
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope

/** Pointer handler for an item: a tap opens it, a long press shows its menu, a long press and drag reorders it. */
suspend fun AwaitPointerEventScope.detectArchiveDrag(haptic: HapticFeedback,
                                 bounds: Map<String, Rect>,
                                 id: String,
                                 open: () -> Unit,
                                 dragging: MutableState<String?>,
                                 menu: MutableState<String?>,
                                 order: MutableState<List<String>>,
                                 coroutineScope: CoroutineScope
) {
    val down = awaitFirstDown()
    val longPressTimeout = viewConfiguration.longPressTimeoutMillis
    // A release or cancel within the timeout yields a non-null pair, so a cancel (null second)
    // stays distinct from a timeout.
    val upAfterTimeout = withTimeoutOrNull(longPressTimeout) {
        true to waitForUpOrCancellation()
    }
    if (upAfterTimeout != null) {
        val up = upAfterTimeout.second
        // A cancelled press ends the gesture with no action.
        if (up != null) {
            up.consume()
            open()
        }
        return
    }

    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    val chipTopLeft = bounds[id]?.topLeft ?: Offset.Zero
    val startInRoot = chipTopLeft + down.position
    // Without movement before this time, the menu opens.
    var suppressMenuUntil = SystemClock.uptimeMillis() + 600L
    var menuOpened = false
    var reordered = false
    try {
        dragging.value = id
        while (!menuOpened) {
            val event = if (reordered) {
                awaitPointerEvent()
            } else {
                // The deadline is fixed, so small moves do not extend it: 400 ms after the long
                // press the wait is 200 ms, and the floor of 1 avoids a zero wait once it has
                // passed.
                val timeout = (suppressMenuUntil - SystemClock.uptimeMillis()).coerceAtLeast(1L)
                withTimeoutOrNull(timeout) { awaitPointerEvent() }
            }
            if (event == null) {
                menu.value = id
                break
            }
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            // Uses the item's current top-left, so the position stays absolute after the item
            // moves.
            val inRoot = (bounds[id]?.topLeft ?: Offset.Zero) + change.position
            if (!change.pressed) {
                change.consume()
                if (reordered) {
                    val orderList = order.value
                    edit(coroutineScope) { it.copy(order = orderList) }
                } else menu.value = id
                menuOpened = true
                break
            }
            change.consume()
            // Once set, reordered stays true, so later small moves still hit-test targets.
            if (reordered || (inRoot - startInRoot).getDistance() > viewConfiguration.touchSlop) {
                val target = bounds.entries.firstOrNull { (chipId, rect) ->
                    chipId != id && chipId in order.value && rect.contains(inRoot)
                }
                if (target != null) move(order, id, target.key)
                reordered = true
            }
        }
    } finally { dragging.value = null }
}
