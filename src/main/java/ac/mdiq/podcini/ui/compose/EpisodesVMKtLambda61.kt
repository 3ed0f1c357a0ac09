/*
 * A no-argument callback: classId 0 flips the captured Boolean state, and any other value reports
 * whether the captured text field selection's cursor handle is visible.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda61(private val captured: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                // Each call reads and then writes back the opposite, so false becomes true.
                state.value = !state.value
                return Unit
            }
            else -> {
                val it = captured as TextFieldSelectionState
                return it.getCursorHandleState(false).visible
            }
        }
    }
}
