/*
 * Dispatches on classId among three no-argument bodies: flipping a boolean state, setting it to
 * true, or asking a selection registrar for its next selectable id.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.runtime.MutableState

/** Several merged lambdas share this class; [classId] selects the body that runs. */
private class FilterEditorLambda15(private val target: Any?, private val classId: Byte) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                // Reads and then writes the state, so each call inverts whatever the current value
                // is.
                state.value = !state.value
                return Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> return (target as SelectionRegistrar).nextSelectableId()
        }
    }
}
