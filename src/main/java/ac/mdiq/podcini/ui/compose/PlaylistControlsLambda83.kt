/*
 * One callable that runs one of three behaviours chosen by kind, casting target to the type that
 * behaviour needs. A target that does not match its kind fails with a ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`

class PlaylistControlsLambda83(
    private val target: Any,
    private val kind: Byte,
) : () -> Any? {
    // kind selects which of the merged lambdas runs
    override fun invoke(): Any? {
        when (kind) {
            // Kind 0 flips the boolean state, for example true becomes false, and returns Unit.
            0.toByte() -> {
                val state = target as MutableState<Boolean>
                state.value = !state.value
                return Unit
            }
            // Kind 1 returns the negation of textToolbarShownViaProvider, and any other kind wraps
            // target in a new `DrawablePainter$callback$2$1`.
            1.toByte() -> return !(target as TextFieldSelectionManager).textToolbarShownViaProvider
            else -> return `DrawablePainter$callback$2$1`(target as DrawablePainter)
        }
    }
}
