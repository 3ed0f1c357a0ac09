/*
 * Returns a result chosen by classId: 0 runs a captured function, 1 clears a captured boolean
 * state, and any other value treats the capture as a SelectionManager and computes a rectangle
 * around the current text selection. The rectangle is built from the registrar's subselections in
 * sorted order, keeping only the first and last. It measures the first and last selected character
 * of each, maps them into container coordinates, clips the result to the container's visible
 * bounds and shifts it into root coordinates. Null means there is nothing visible to enclose.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.foundation.text.selection.invertedInfiniteRect
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

// Several lambdas share this class; classId selects the one that runs.
@Suppress("ClassName", "UNCHECKED_CAST")
class LogsScreenKtLambda28(val captured: Any?, val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
        }
        // Visible bounds of the selection handles in root coordinates, extended downwards by 100.
        fun getSelectionHandleKey(): Rect? {
            val manager = captured as SelectionManager
            val selectionRegistrar: SelectionRegistrarImpl = manager.selectionRegistrar

            @Suppress("UNUSED_EXPRESSION") manager.positionChangeState

            // No selection, or a container that is missing or detached, gives null because there
            // is nothing to measure or map positions against.
            if (manager.selection == null) return null
            val containerLayoutCoordinates = manager.containerLayoutCoordinates
            if (containerLayoutCoordinates == null || !containerLayoutCoordinates.isAttached) return null

            val unorderedList: List<Pair<Selectable, Selection>> = manager.requireContainerCoordinates().let {
                // sort orders the selectables against the container coordinates; selectables with
                // no subselection entry are dropped, so the list holds only those that take part
                // in the selection.
                selectionRegistrar.sort(it).mapNotNull { selectable ->
                    selectionRegistrar.subselections[selectable.selectableId]?.let { selectable to it }
                }
            }
            // Only the ends of the selection matter for the enclosing box, so longer lists keep
            // just the first and last pair; five selectables give two pairs, and one gives one.
            val handlePositionedList: List<Pair<Selectable, Selection>> = when (unorderedList.size) {
                0, 1 -> unorderedList
                else -> listOf(unorderedList.first(), unorderedList.last())
            }

            val wholeSelectionHandleLtrb = if (handlePositionedList.isEmpty()) invertedInfiniteRect else {
                // Starting inverted lets the first real min/max comparison replace these values.
                var left = Float.POSITIVE_INFINITY
                var top = Float.POSITIVE_INFINITY
                var right = Float.NEGATIVE_INFINITY
                var bottom = Float.NEGATIVE_INFINITY
                for (pair in handlePositionedList) {
                    val selectable = pair.first
                    val selection = pair.second
                    val start = selection.start.offset
                    val end = selection.end.offset
                    // Collapsed subselections and selectables with no layout coordinates add
                    // nothing to the box.
                    if (start == end) continue
                    val selectableLayoutCoordinates = selectable.layoutCoordinates ?: continue
                    val min = minOf(start, end)
                    // The end offset is exclusive, so the last selected character is one less;
                    // start 4 and end 9 measure characters 4 and 8, while start 4 and end 5
                    // measure only character 4.
                    val maxOffset = maxOf(start, end) - 1
                    val rangeList = if (min != maxOffset) intArrayOf(min, maxOffset) else intArrayOf(min)
                    var charLeft = Float.POSITIVE_INFINITY
                    var charTop = Float.POSITIVE_INFINITY
                    var charRight = Float.NEGATIVE_INFINITY
                    var charBottom = Float.NEGATIVE_INFINITY
                    for (offset in rangeList) {
                        val boundingBox = selectable.getBoundingBox(offset)
                        charLeft = minOf(charLeft, boundingBox.left)
                        charTop = minOf(charTop, boundingBox.top)
                        charRight = maxOf(charRight, boundingBox.right)
                        charBottom = maxOf(charBottom, boundingBox.bottom)
                    }
                    // Character boxes are in the selectable's own coordinates; localPositionOf
                    // maps their corners into the container so boxes from different selectables
                    // can be combined.
                    val topLeft = containerLayoutCoordinates.localPositionOf(selectableLayoutCoordinates, Offset(charLeft, charTop))
                    val bottomRight = containerLayoutCoordinates.localPositionOf(selectableLayoutCoordinates, Offset(charRight, charBottom))
                    left = minOf(left, topLeft.x)
                    top = minOf(top, topLeft.y)
                    right = maxOf(right, bottomRight.x)
                    bottom = maxOf(bottom, bottomRight.y)
                }
                Rect(left, top, right, bottom)
            }
            // A box that is still inverted means every pair was skipped, so there is nothing to
            // enclose.
            if (wholeSelectionHandleLtrb == invertedInfiniteRect) return null
            val visibleBounds = containerLayoutCoordinates.visibleBounds().intersect(wholeSelectionHandleLtrb)
            // A negative width or height after the intersection means the selection lies wholly
            // outside the visible part of the container.
            if (visibleBounds.right - visibleBounds.left < 0f || visibleBounds.bottom - visibleBounds.top < 0f) return null
            // The container's origin in root coordinates is added to move the visible box into
            // root space.
            val containerOffset = containerLayoutCoordinates.localToRoot(Offset.Zero)
            val handleInfo = visibleBounds.translate(containerOffset)
            return handleInfo.copy(bottom = handleInfo.bottom + 100f)
        }
        val key = getSelectionHandleKey()
        return key
    }
}
