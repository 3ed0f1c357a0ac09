/*
 * By classId: code 0 turns the Animatable's current value into a horizontal offset; other codes
 * call subject as a no-argument function. The argument is never read.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class AVPlayerScreenLambda81(
    private val subject: Any?,
    private val classId: Byte,
) : (Any?) -> Any? {
    override fun invoke(offset: Any?): Any? {
        when (classId) {
            INVOKE_0 -> {
                val uiPos = ((subject as Animatable<*, *>).value as Number).toFloat()
                // Rounds to the nearest pixel, e.g. 12.6 gives x = 13, y = 0.
                return IntOffset(x = uiPos.roundToInt(), y = 0)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val changeOffset = subject as () -> Unit
                changeOffset()
                return Unit
            }
        }
    }

    val INVOKE_0: Byte = 0
}
