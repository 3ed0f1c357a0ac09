/*
 * Zero-argument callback chosen by classId: 0 sets the captured boolean state to false, 1 reports
 * whether the captured selection state's text toolbar is hidden, others return Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState

internal class PlaylistControlsLambda17(
		private val f0: Any,
		private val classId: Byte
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            (f0 as MutableState<Boolean>).value = false
            Unit
        }
        1 -> !(f0 as TextFieldSelectionState).textToolbarShown
        else -> Unit
    }
}
