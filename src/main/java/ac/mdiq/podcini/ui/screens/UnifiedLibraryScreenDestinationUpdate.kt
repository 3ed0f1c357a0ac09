/*
 * Holds a destination, a new path, and a stack with its JSON state, so that update can pass change
 * a copy of the destination carrying the new path.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenDestinationUpdate(
    val destination: LibraryDestination,
    val path: String,
    val stack: MutableList<LibraryDestination>,
    val stackJson: MutableState<String>,
) {
    fun update() {
        // copy leaves the original destination unchanged. Only the new object carries the path.
        val updatedDestination = destination.copy(path = path)
        change(stack, stackJson, updatedDestination)
    }
}
