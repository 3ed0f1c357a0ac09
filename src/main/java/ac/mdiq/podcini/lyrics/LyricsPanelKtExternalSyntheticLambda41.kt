/*
 * A callback that uses its construction byte to choose an action. It clears a mutable state to an
 * empty string (0) or sets it to false (1). For any other value, it wraps a DrawablePainter in its
 * callback object and returns that object instead of Unit.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`

class LyricsPanelKtExternalSyntheticLambda41 : Function0<Any> {

    val `f$0`: Any

    val `$classId`: Byte

    constructor(value: Any, b: Byte) {
        this.`$classId` = b
        this.`f$0` = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (this.`$classId`.toInt()) {
            0 -> {
                (`f$0` as MutableState<Any?>).value = ""
            }

            1 -> {
                (`f$0` as MutableState<Any?>).value = false
            }

            else -> {
                // Throws ClassCastException if the stored value is not a DrawablePainter and the
                // byte is neither 0 nor 1.
                val painter = `f$0` as DrawablePainter
                return `DrawablePainter$callback$2$1`(painter)
            }
        }

        return Unit
    }
}
