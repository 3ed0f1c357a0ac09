/*
 * Interprets one pointer gesture on an archive navigation item. A quick tap opens the item, a long
 * press held still opens its menu, and a long press followed by a drag reorders it. Positions are
 * shifted into shared coordinates by adding the item's rectangle origin from bBoxMap, so they can
 * be tested against the other items' rectangles. While dragging, the order is rearranged live
 * through archiveNavigationMove and saved once through archiveNavigationEdit on release, and
 * dragging names the held item for the whole long-press phase.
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
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun AwaitPointerEventScope.archiveNavigationItemGesture(haptic: HapticFeedback, bBoxMap: Map<String, Rect>,
                                                                 item: String, onOpen: () -> Unit, dragging: MutableState<String?>, menu: MutableState<String?>,
                                                                 order: MutableState<List<String>>, coroutineScope: CoroutineScope) {
    val down = awaitFirstDown()
    // Non-null when the pointer went up or was cancelled before the long-press timeout
    val released = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) { Unit to waitForUpOrCancellation() }
    // Pairing with Unit keeps a cancellation, where the inner wait returns null, distinct from a
    // timeout, where the whole result is null.
    if (released != null) {
        val release = released.second
        // Only a real up opens the item; a cancelled pointer ends the gesture with no action.
        if (release != null) {
            release.consume()
            onOpen()
        }
        return
    }

    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    // The touch becomes item-local plus the item's top-left, e.g. (10, 10) inside a box starting
    // at (0, 100) gives (10, 110).
    var lastPos = (bBoxMap[item]?.topLeft ?: Offset.Zero) + down.position
    // Holding still until this deadline opens the item menu
    val menuDeadline = SystemClock.uptimeMillis() + 600L
    var moved = false
    // The finally block clears dragging on every exit, including early returns and coroutine
    // cancellation.
    try {
        dragging.value = item
        while (true) {
            // This is the time left before the menu opens, e.g. 400 ms when 200 ms have passed. It
            // is kept at least 1 so the timeout stays positive once the deadline is past.
            val menuWait = (menuDeadline - SystemClock.uptimeMillis()).coerceAtLeast(1L)
            // Before any movement, a timeout breaks the loop and opens the menu; once moved, waits
            // have no deadline because the menu can no longer open.
            val event = if (moved) awaitPointerEvent(PointerEventPass.Main) else withTimeoutOrNull(menuWait) { awaitPointerEvent(PointerEventPass.Main) } ?: break
            // If this pointer is missing from the event, the gesture ends with neither a menu nor
            // a save.
            val change = event.changes.firstOrNull { it.id == down.id } ?: return
            if (!change.pressed) {
                change.consume()
                if (moved) {
                    // Order is read before launching, so the saved list is the one at release.
                    val value = order.value
                    coroutineScope.launch { archiveNavigationEdit(value) }
                }
                else menu.value = item
                return
            }

            change.consume()
            val now = (bBoxMap[item]?.topLeft ?: Offset.Zero) + change.position
            // Slop is measured from the long-press point, because lastPos is never reassigned.
            // Once it is crossed, every later position is hit-tested.
            if (moved || (now - lastPos).getDistance() > viewConfiguration.touchSlop) {
                // Only other items still present in order are candidates, and the first rectangle
                // containing the point wins.
                val entry = bBoxMap.entries.firstOrNull { it.key != item && it.key in order.value && it.value.contains(now) }
                if (entry != null) {
                    archiveNavigationMove(order, item, entry.key)
                }
                moved = true
            }
        }
        // This is reached only through the timeout break, with the pointer still within touch
        // slop.
        menu.value = item
    } finally { dragging.value = null }
}
