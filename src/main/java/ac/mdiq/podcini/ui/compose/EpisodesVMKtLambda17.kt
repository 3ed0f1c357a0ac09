/*
 * Chooses one of two single-argument bodies by classId. With 0, it converts a measured IntSize
 * height from pixels to Dp using the captured Density and writes it into the captured
 * MutableState, so readers of that state see the new height. Any other value draws the captured
 * Outline in the DrawScope.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class EpisodesVMKtLambda17(private val first: Any?, private val second: Any?, private val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val density: Density = first as Density
                val heightState: MutableState<Dp> = second as MutableState<Dp>
                // Only the height is kept and the width is ignored; for example, 300 px at density
                // 2.0 becomes 150 dp.
                val v = with(density) { (p1 as IntSize).height.toDp() }
                heightState.value = v
                return Unit
            }
            else -> {
                val outline = first as Outline
                // The producer is invoked on every call rather than read once, so a changed colour
                // shows on the next draw.
                val colorProducer = second as ColorProducer
                (p1 as DrawScope).drawOutline(outline, colorProducer())
                return Unit
            }
        }
    }
}
