/*
 * Maps an argument to a value by kind tag, but never reads the argument. Tag 0 turns an animated
 * number into a horizontal pixel offset. Any other tag queries the embedded view of a captured
 * focus group node and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.viewinterop.FocusGroupPropertiesNode
import androidx.compose.ui.viewinterop.getEmbeddedView
import kotlin.math.roundToInt

// kind 0: horizontal offset from an animated value; otherwise looks up the embedded view of a focus group.
class AVPlayerScreenKtExternalSyntheticLambda74(private val captured: Any, private val kind: Byte) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        return when (kind.toInt()) {
            0 -> {
                val animatable = captured as Animatable<*, *>
                // The animated value is rounded to the nearest whole pixel and y stays 0, so 12.6
                // gives IntOffset(13, 0).
                IntOffset((animatable.value as Number).toFloat().roundToInt(), 0)
            }
            else -> {
                getEmbeddedView(captured as FocusGroupPropertiesNode)
                Unit
            }
        }
    }
}
