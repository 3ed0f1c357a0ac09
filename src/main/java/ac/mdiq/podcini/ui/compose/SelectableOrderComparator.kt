/*
 * Orders selectables by their position within one shared container's coordinates, which gives
 * their reading order for selection. Each selectable's bounding box is mapped into that
 * container's coordinates. A selectable without layout coordinates collapses to a zero-size box at
 * the origin.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlin.math.min

/**
 * Comparator for [Selectable]s. If two of them overlap vertically but not horizontally,
 * sort them from start to end; otherwise sort them from top to bottom.
 */
class SelectableOrderComparator(private val coordinates: LayoutCoordinates) : Comparator<Selectable> {
    override fun compare(o1: Selectable, o2: Selectable): Int {
        val l1 = o1.layoutCoordinates
        val l2 = o2.layoutCoordinates
        val p1 = l1?.let { coordinates.localPositionOf(it, Offset.Zero) } ?: Offset.Zero
        val s1 = l1?.size ?: IntSize.Zero
        val p2 = l2?.let { coordinates.localPositionOf(it, Offset.Zero) } ?: Offset.Zero
        val s2 = l2?.size ?: IntSize.Zero

        // Info of two rectangles.
        val left1 = p1.x
        val top1 = p1.y
        val right1 = p1.x + s1.width
        val bottom1 = p1.y + s1.height
        val height1 = bottom1 - top1
        val width1 = right1 - left1

        val left2 = p2.x
        val top2 = p2.y
        val right2 = p2.x + s2.width
        val bottom2 = p2.y + s2.height
        val height2 = bottom2 - top2
        val width2 = right2 - left2

        // Check whether the two rectangles overlap.
        val verticalOverlap = max(0f, min(bottom1, bottom2) - max(top1, top2))
        val horizontalOverlap = max(0f, min(right1, right2) - max(left1, left2))
        return if ((verticalOverlap >= 0.5f * height1 ||
                    verticalOverlap >= 0.5f * height2) &&
            !(horizontalOverlap >= 0.5f * width1 ||
                    horizontalOverlap >= 0.5f * width2)
        ) {
            // They overlap vertically but not horizontally: compare start positions.
            compareValues(left1, left2)
        } else {
            // In every other case, including boxes that overlap in both directions, the top edges
            // decide, and equal tops compare as 0.
            compareValues(top1, top2)
        }
    }
}
