/*
 * Clears a library destination's stored path by writing an empty string for its tag, then goes
 * back one level in the navigation stack held as JSON state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.editLibraryTag
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Clears the destination's tag path, then goes back one level on the main thread.
internal suspend fun clearDestinationTag(destination: LibraryDestination, stack: List<LibraryDestination>, stackJsonState: MutableState<String>, errorState: MutableState<Boolean>) {
    try {
        val tag = destination.tag
        editLibraryTag(tag, "")
        withContext(Dispatchers.Main) { unifiedLibraryScreenBack(stackJsonState, stack) }
    }  catch (e: Exception) {
        // If the write throws, the back step is skipped and only this flag is set.
        errorState.value = true
    }
}
