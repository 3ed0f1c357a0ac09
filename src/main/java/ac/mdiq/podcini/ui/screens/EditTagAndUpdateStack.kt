/*
 * Edits a destination's tag to the given path, then updates the navigation stack on the main
 * thread; any failure sets error instead of propagating.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.editLibraryTag
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun editTagAndUpdateStack(
    destination: LibraryDestination,
    path: String,
    stack: List<LibraryDestination>,
    stackJson: MutableState<String>,
    error: MutableState<Boolean>,
) {
    try {
        editLibraryTag(destination.tag, path)
        // Reached only if the tag edit did not throw.
        withContext(Dispatchers.Main) {
            updateStackOnMain(destination, path, stack, stackJson)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = true
    }
}
