/*
 * A function object with one method whose behavior depends on a selector byte. Selector 0 fills a
 * lazy list with one item per element of a captured list. Any other selector acts as a
 * content-draw callback that clips drawing to a horizontal band around an aligned, fixed-width
 * region. The captured fields are untyped and cast inside each branch, so the caller must pass
 * objects that match the selector, or a ClassCastException is thrown.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlin.reflect.KProperty0

class EpisodesLambda105(
    private val captured0: Any,
    private val captured1: Any,
    private val captured2: Any,
    private val captured3: Byte,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        when (captured3.toInt()) {
            0 -> {
                val captured0 = captured0 as List<*>
                val captured1 = captured1 as MutableState<Boolean>
                val captured2 = captured2 as MutableState<Boolean>
                val lazyListScope = p1 as LazyListScope
                val key = EpisodesLambda165()
                val eCount = captured0.size
                val curry = ConfirmAddToFeedItemsDefault2(key, captured0)
                val curry1 = ConfirmAddToFeedItemsDefault3(captured0)
                val curry2 = ConfirmAddToFeedItemsDefault4(captured1, captured2, captured0)
                // LazyListScope.items takes the count, a key factory, a content-type factory and
                // the item content, in that order. All three are built from the same list, so keys
                // and rows stay aligned by index. The two Boolean states go only to the row
                // content.
                lazyListScope.items(eCount, curry, curry1, ComposableLambdaImpl(802480018, true, curry2))
            }
            else -> {
                val containerSize = captured0 as KProperty0<Size>
                val innerPaddingState = captured1 as PaddingValues
                val horizontalAlignmentState = captured2 as Alignment.Horizontal
                val drawScope = p1 as ContentDrawScope
                val borderSize = containerSize.get()
                val borderWidthPx = borderSize.width
                // When the width is zero or negative, nothing is clipped and the content is drawn
                // as is.
                if (borderWidthPx > 0f) {
                    val borderPadding = with(drawScope) { 4.dp.toPx() }
                    val innerPadding = with(drawScope) { innerPaddingState.calculateLeftPadding(drawScope.layoutDirection).toPx() }
                    val rightPadding = with(drawScope) { innerPaddingState.calculateRightPadding(drawScope.layoutDirection).toPx() }
                    val layoutSize = drawScope.size
                    // The band is aligned inside the width left after horizontal padding, then
                    // shifted by the left padding and by half the band to get its center. Example:
                    // a layout 300 wide, no padding, a band 100 wide and centered alignment give
                    // an offset of 100, so centerX = 150.
                    val centerX = horizontalAlignmentState.align((borderWidthPx).roundToInt(), (layoutSize.width - innerPadding - rightPadding).roundToInt(), drawScope.layoutDirection) + innerPadding + (borderWidthPx / 2f)
                    // Each edge is widened by 4dp and clamped to the layout, so it stays within
                    // [0, width]. Example: centerX 150, band 100 and 8px of padding give 92 to
                    // 208.
                    val leftIntersectPt = (centerX - borderWidthPx / 2f - borderPadding).let { if (it < 0f) 0f else it }
                    val rightIntersectPt = (centerX + borderWidthPx / 2f + borderPadding).let { if (it > drawScope.size.width) drawScope.size.width else it }
                    // Vertically the clip runs from half the band height above the top edge down
                    // to half of it below.
                    val topIntersectPt = -borderSize.height / 2f
                    val bottomIntersectPt = borderSize.height / 2f
                    val drawContext = drawScope.drawContext
                    val size = drawContext.size
                    // The canvas is saved before clipping and restored in finally, so the clip
                    // never leaks into later drawing, even if drawContent throws. The draw size is
                    // also put back.
                    drawContext.canvas.save()
                    try {
                        drawContext.transform.clipRect(leftIntersectPt, topIntersectPt, rightIntersectPt, bottomIntersectPt)
                        drawScope.drawContent()
                    } finally {
                        drawContext.canvas.restore()
                        drawContext.size = size
                    }
                } else {
                    drawScope.drawContent()
                }
                Unit
            }
        }
}
