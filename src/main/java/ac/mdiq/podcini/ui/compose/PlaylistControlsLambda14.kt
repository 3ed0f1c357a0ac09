/*
 * Depending on classId, either sets a boolean state to false (branch 0) or runs the selection
 * state's autofill action if one is set; both paths return Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState

class PlaylistControlsLambda14(
    private val target: Any,
    private val classId: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.classId.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = false
                Unit
            }

            else -> {
                (target as TextFieldSelectionState).requestAutofillAction?.invoke()
                Unit
            }
        }
    }
}
