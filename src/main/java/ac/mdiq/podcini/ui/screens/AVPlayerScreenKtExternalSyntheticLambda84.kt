/*
 * Two single-argument callbacks chosen by kind. Kind 0 turns an animated horizontal value into an
 * integer pixel offset. Any other kind stores the Density it is given on the captured layout node
 * and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import kotlin.math.roundToInt

// D8 synthetic class backing 2 lambda sites (kind discriminated in invoke()).
class AVPlayerScreenKtExternalSyntheticLambda84(private val captured: Any?, private val kind: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val animatable = captured as Animatable<*, *>
                // Reading the value as Number accepts any numeric animation type. roundToInt then
                // rounds to the nearest integer, so 12.6 becomes 13 and -0.4 becomes 0, and it
                // throws on NaN.
                val offsetX = (animatable.value as Number).toFloat()
                // The offset is horizontal only, so its y value is always 0.
                return IntOffset(offsetX.roundToInt(), 0)
            }
            else -> {
                val node = captured as LayoutNode
                node.density = p1 as Density
            }
        }
        return Unit
    }
}
