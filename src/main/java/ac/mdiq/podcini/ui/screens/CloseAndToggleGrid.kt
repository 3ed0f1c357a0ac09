/*
 * Action that clears a shared flag, then passes the callback a copy of the destination with its
 * grid setting inverted.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

private class CloseAndToggleGrid(private val onToggle: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val flag: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        flag.value = false
        // The local shadows the field, which is never reassigned, so every call sends the same
        // inverted value.
        val destination = destination.copy(grid = !destination.grid)
        onToggle(destination)
    }
}
