/*
 * A zero-argument action whose behaviour is chosen by kind: 0 calls the wrapped function, and any
 * other value selects all text in a text field's state and commits that as a user edit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior
import androidx.compose.foundation.text.input.setSelectionCoerced

class PlaybackKtExternalSyntheticLambda16(private val target: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                (target as () -> Any?).invoke()
                return Unit
            }
            else -> {
                // Selects the whole text of the field as a user edit
                val textFieldState = (target as TextFieldSelectionState).textFieldState.textFieldState
                // Tracked changes are cleared before the selection moves, so the commit below
                // starts from an empty change set.
                textFieldState.mainBuffer.changeTracker.clearChanges()
                val mainBuffer = textFieldState.mainBuffer
                // For a 12-character buffer the selection becomes 0 to 12, which is the whole
                // text.
                mainBuffer.setSelectionCoerced(0, mainBuffer.buffer.length)
                textFieldState.commitEditAsUser(true, TextFieldEditUndoBehavior.MergeIfPossible)
                textFieldState.userCommit = true
                textFieldState.suggestionSelected = textFieldState.mainBuffer.suggestionSelected
                return Unit
            }
        }
    }
}
