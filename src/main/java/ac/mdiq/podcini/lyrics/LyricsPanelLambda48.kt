/*
 * Handles one argument in one of two ways chosen by classId. classId 0 copies the incoming string
 * into the edit state. Any other classId sets a graphics layer transform that squashes a bottom
 * sheet vertically while its offset is dragged past its minimum anchor.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class LyricsPanelLambda48(private val value: Any, private val classId: Byte) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val edit = value as MutableState<String>
                val onValueChange = p1 as String
                edit.value = onValueChange
            }
            else -> {
                val bsState = value as SheetState
                val graphicsLayerScope = p1 as GraphicsLayerScope

                val sheetOffset = bsState.anchoredDraggableState.offset
                val peekOffset = bsState.anchoredDraggableState.anchors.minAnchor()
                val overScrollAmount = if (sheetOffset < peekOffset) peekOffset - sheetOffset else 0f
                graphicsLayerScope.scaleY = if (overScrollAmount > 0f) {
                    /** This maps `overscrollAmount` to a scale value range `1 .. infinity` */
                    val height = graphicsLayerScope.size.height
                    // Example: a height of 1000, an offset of 900 and a minimum anchor of 1000
                    // give an overscroll of 100, a factor of 1.1 and a scaleY of about 0.909. A
                    // zero height with overscroll makes the factor infinite and scaleY 0.
                    val scaleFactor = (height + overScrollAmount) / height
                    1f / scaleFactor
                } else 1f
                // Pivoting at the top center keeps the sheet's top edge in place while it shrinks.
                graphicsLayerScope.transformOrigin = TransformOrigin(pivotFractionX = 0.5f, pivotFractionY = 0f)
            }
        }
    }

}
