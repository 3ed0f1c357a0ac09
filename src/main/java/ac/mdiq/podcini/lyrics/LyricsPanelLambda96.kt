/*
 * Zero-argument callable that, for classId 0, sets a Boolean state to true, and for any other id
 * returns a new DrawablePainterCallback wrapping the held DrawablePainter.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState
import com.google.accompanist.drawablepainter.DrawablePainter
import kotlin.Unit
import kotlin.jvm.functions.Function0

class LyricsPanelLambda96(
    private val target: Any?,
    private val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                return DrawablePainterCallback(target as DrawablePainter)
            }
        }
    }
}
