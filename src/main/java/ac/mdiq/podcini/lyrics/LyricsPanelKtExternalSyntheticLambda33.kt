/*
 * Id 0 empties the captured String state and returns Unit. Any other id constructs a new
 * DrawablePainter$callback$2$1 for the captured DrawablePainter and returns it, so every call
 * yields a separate object.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`

@Suppress("UNCHECKED_CAST")
class LyricsPanelKtExternalSyntheticLambda33(val captured: Any?, val classId: Byte) : Function0<Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<String>).value = ""
                return Unit
            }
            else -> {
                val painter = captured as DrawablePainter
                return `DrawablePainter$callback$2$1`(painter)
            }
        }
    }
}
