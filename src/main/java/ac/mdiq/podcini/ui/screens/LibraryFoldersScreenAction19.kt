/*
 * Runs one of two Unit actions chosen by classId: 0 clears a nullable state to null, and any other
 * value switches the text field node's selection toolbar to Selection.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.runtime.MutableState

/**
 * The runtime type of target must match classId, otherwise the cast throws.
 */
class LibraryFoldersScreenAction19(private val target: Any, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                (target as MutableState<Any?>).value = null
            }
            else -> {
                (target as TextFieldDecoratorModifierNode).textFieldSelectionState.setTextToolbarState(TextToolbarState.Selection)
            }
        }
    }
}
