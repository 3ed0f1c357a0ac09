/*
 * Supplies a DrawScope callback that paints a short rounded bar flush with the left edge of
 * whatever it decorates, in the given colour.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws the lyric marker: a thin rounded stripe at the start edge, vertically centred.
 * Nothing is drawn unless [showBar] is set.
 */
class LyricMarkerDrawer(private val color: Color, private val showBar: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            if (showBar) {
                val stripeWidth = 3.dp.toPx()
                // Capped at 16 dp but shrinks to fit shorter items.
                val stripeHeight = minOf(size.height, 16.dp.toPx())
                drawRoundRect(
                    color,
                    topLeft = Offset(0f, (size.height - stripeHeight) / 2f),
                    size = Size(stripeWidth, stripeHeight),
                    cornerRadius = CornerRadius(stripeWidth / 2f),
                )
            }
        }
    }
}
