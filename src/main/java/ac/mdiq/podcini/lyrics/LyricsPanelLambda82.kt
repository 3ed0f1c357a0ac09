/*
 * Runs one of four no-argument actions chosen by classId, each reading captured as a different type. The
 * classId given at construction must therefore match the object passed as captured.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.actions.ActionButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.MutableState

/** No-argument callbacks: clearing a flag, clicking an action button, forwarding a callback, or ending a slider gesture. */
internal class LyricsPanelLambda82(private val captured: Any, private val classId: Byte) :
    Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke() {
        when (classId) {
            0.toByte() -> (captured as MutableState<Boolean>).value = false
            1.toByte() -> (captured as ActionButton).onClick(false)
            2.toByte() -> (captured as () -> Unit).invoke()
            else -> {
                val state = captured as SliderState
                // Skips the finish callback while a drag is still in progress, and does nothing if
                // the slider has none.
                if (!state.isDragging) state.onValueChangeFinished?.invoke()
            }
        }
    }

}
