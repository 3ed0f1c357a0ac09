/*
 * Saves a new path for a destination's tag, then gives change a copy of the destination carrying
 * that path. An exception from either step sets the error flag instead.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.editLibraryTag
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Moves the destination's tag to the new path, then replaces the destination on the stack.
suspend fun editTagAndChange(destination: LibraryDestination, path: String, stack: List<LibraryDestination>, stackJson: MutableState<String>, error: MutableState<Boolean>) {
    try {
        editLibraryTag(destination.tag, path)
        // Navigation state is updated on the main thread, and only after the storage edit has
        // returned.
        withContext(Dispatchers.Main) {
            val newDestination = destination.copy(path = path)
            change(stack, stackJson, newDestination)
        }
    } catch (e: CancellationException) { throw e
    } catch (e: Exception) { error.value = true }
}
