/*
 * Draw callback that paints a pill-shaped background and then a full-width strip over it. Both
 * shapes use the same corner radius.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class MusicPillStripBackground(val backgroundColor: Color, val stripColor: Color, val stripOffset: Dp, val stripHeight: Dp) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // The radius is half the canvas width, so a canvas 40 px wide gets 20 px corners and
            // fully rounded ends.
            val cornerRadius = CornerRadius(size.width / 2f, size.width / 2f)
            drawRoundRect(color = backgroundColor, cornerRadius = cornerRadius)

            // Dp values are converted with the draw scope's density, so the strip starts
            // stripOffset below the top whatever the screen density.
            val yOff = stripOffset.toPx()
            val strip = stripHeight.toPx()
            drawRoundRect(color = stripColor, topLeft = Offset(0F, yOff), size = Size(size.width, strip), cornerRadius = cornerRadius)
        }
    }
}
