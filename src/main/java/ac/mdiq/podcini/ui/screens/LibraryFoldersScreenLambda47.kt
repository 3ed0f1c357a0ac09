/*
 * A no-argument callback chosen by `$id`. With 0 it calls onSelect with a folders destination that
 * sets only the key, and returns Unit. Any other id returns true when the text field's toolbar is
 * not shown.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

// Shared by two unrelated lambdas; `$id` selects which body runs.
internal class LibraryFoldersScreenLambda47 (private val `$surfaceNode`: Any, private val `$id`: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (`$id`.toInt()) {
            0 -> {
                val onSelect = `$surfaceNode` as (LibraryDestination) -> Unit
                onSelect(LibraryDestination(key = "folders"))
                return Unit
            }
            else -> {
                return !((`$surfaceNode` as TextFieldSelectionState).textToolbarShown)
            }
        }
    }
}
