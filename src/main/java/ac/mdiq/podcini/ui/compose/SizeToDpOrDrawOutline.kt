/*
 * One-argument function whose id picks its job. With id 0 it turns a measured IntSize into Dp and
 * writes it to a state. Otherwise it sets up a cached drawing that paints a shape's outline behind
 * the content.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class SizeToDpOrDrawOutline(private val first: Any, private val second: Any, private val id: Byte) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return when (id) {
            0.toByte() -> {
                val density = first as Density
                val state = second as MutableState<Dp>
                // stores the measured height in Dp
                state.value = density.run { (arg as IntSize).height.toDp() }
                Unit
            }
            else -> {
                val scope = arg as CacheDrawScope
                // The outline is built from the cache scope's current size and layout direction,
                // so it is made once per cache build rather than on every draw.
                val outline = (first as Shape).createOutline(scope.size, scope.layoutDirection, scope)
                val colorProducer = second as ColorProducer
                scope.onDrawWithContent {
                    // The color producer is called at each draw, so color changes appear without
                    // rebuilding the outline; the outline is drawn before drawContent so the
                    // content sits on top of it.
                    drawOutline(outline, color = colorProducer())
                    drawContent()
                }
            }
        }
    }
}
