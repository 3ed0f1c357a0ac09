/*
 * Clears the stored path for a destination's tag, then calls back on the main thread. If either
 * step throws, the error flag is set instead.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.editLibraryTag
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Clears the destination's tag path, then leaves the destination.
suspend fun clearTagAndBack(destination: LibraryDestination, stack: List<LibraryDestination>, stackJson: MutableState<String>, error: MutableState<Boolean>) {
    try {
        editLibraryTag(destination.tag, "")
        // back runs only when the edit did not throw.
        withContext(Dispatchers.Main) { back(stack, stackJson) }
    } catch (e: CancellationException) { throw e
    } catch (e: Exception) { error.value = true }
}
