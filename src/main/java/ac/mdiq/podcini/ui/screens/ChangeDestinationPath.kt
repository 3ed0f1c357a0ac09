/*
 * Saves a new path for a library destination's tag and then updates the navigation stack, which is
 * held as JSON state; any failure is reported through a boolean flag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.editLibraryTag
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores the new path for the destination's tag, then replaces the stack entry on the main thread.
internal suspend fun changeDestinationPath(destination: LibraryDestination, path: String, stack: List<LibraryDestination>, stackJsonState: MutableState<String>, errorState: MutableState<Boolean>) {
    try {
        val tag = destination.tag
        editLibraryTag(tag, path)
        // This step runs only if the write did not throw, and it is switched to the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            unifiedLibraryScreenChange(destination.copy(path = path), stackJsonState, stack)
        }
    }  catch (e: Exception) {
        // Any exception from either step ends up here.
        errorState.value = true
    }
}
