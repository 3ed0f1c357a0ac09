/*
 * Draws a narrow scrollbar track and thumb along the right edge of its box, sized and positioned
 * from the lazy list's current layout info, and floats a title label beside the thumb. Thumb
 * height is the visible share of the list's height, and its position is a 0–1 fraction of the
 * remaining travel. The label follows the same offset as the thumb, but is held back from the
 * bottom edge.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun BoxWithConstraintsScope.MusicTrackScrollIndicatorContent(
    state: LazyListState,
    trackColor: Color,
    thumbColor: Color,
    title: String
) {
    // Both counts are floored at 1 so an empty list never divides by zero.
    val totalItems = state.layoutInfo.totalItemsCount.coerceAtLeast(1)
    val visibleItems = state.layoutInfo.visibleItemsInfo.size.coerceAtLeast(1)
    // For example, 10 visible of 100 items in a 500dp box gives a 50dp thumb.
    val rawThumbHeight = maxHeight * (visibleItems.toFloat() / totalItems.toFloat())
    // Thumb is at least 24dp tall, unless the box itself is smaller
    val thumbHeight = rawThumbHeight.coerceIn(0.dp, maxHeight).let {
        val minHeight = 24.dp.coerceAtMost(maxHeight)
        if (it < minHeight) minHeight else it
    }
    // At either end the fraction snaps to exactly 0 or 1. In between, first index 45 with 100
    // total and 10 visible gives 45/90, or 0.5.
    val thumbFraction = when {
        !state.canScrollBackward -> 0f
        !state.canScrollForward -> 1f
        else -> (state.firstVisibleItemIndex.toFloat() / (totalItems - visibleItems).coerceAtLeast(1).toFloat()).coerceIn(0f, 1f)
    }
    // With a 500dp box and a 50dp thumb, a fraction of 0.5 puts the thumb 225dp down.
    val thumbOffset = (maxHeight - thumbHeight) * thumbFraction
    // The drawing lambda is remembered on colours and geometry, so it is rebuilt only when the
    // thumb moves or resizes.
    Canvas(modifier = Modifier
        .align(Alignment.TopEnd)
        .fillMaxHeight()
        .width(4.dp),
        remember(trackColor, thumbColor, thumbOffset, thumbHeight) {
            drawScrollIndicator(trackColor, thumbColor, thumbOffset, thumbHeight)
        }
    )
    // The label offset is capped at maxHeight minus 44dp, and never below 0, so the label stays
    // inside the box near the bottom.
    Surface(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .offset(y = thumbOffset.coerceAtMost((maxHeight - 44.dp).coerceAtLeast(0.dp)))
            .padding(start = 0.dp, top = 0.dp, end = 9.dp, bottom = 0.dp),
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.inverseSurface,
        contentColor = MaterialTheme.colorScheme.inverseOnSurface
    ) { ScrollIndicatorLabel(title) }
}
