/*
 * Runs one of two bodies chosen by `$id`: 0 clears a boolean state to false, and any other value
 * shows the selection toolbar for a text field node.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.runtime.MutableState

// Shared by two unrelated lambdas; `$id` selects which body runs.
internal class LibraryFoldersScreenLambda16 (private val `$instance`: Any, private val `$id`: Byte) : () -> Unit {
    override fun invoke() {
        when (`$id`.toInt()) {
            0 -> {
                `$instance` as MutableState<Boolean>
                `$instance`.value = false
            }
            else -> {
                // Every nonzero id reaches here, so the cast throws unless `$instance` is that
                // node type.
                `$instance` as TextFieldDecoratorModifierNode
                `$instance`.textFieldSelectionState.setTextToolbarState(TextToolbarState.Selection)
            }
        }
    }
}
