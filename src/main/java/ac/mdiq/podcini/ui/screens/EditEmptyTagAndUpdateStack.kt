/*
 * Clears a destination's tag by passing an empty path, then steps back in the navigation stack on
 * the main thread; any failure sets error.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.editLibraryTag
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun editEmptyTagAndUpdateStack(
    destination: LibraryDestination,
    stack: List<LibraryDestination>,
    stackJson: MutableState<String>,
    error: MutableState<Boolean>,
) {
    try {
        editLibraryTag(destination.tag, "")
        withContext(Dispatchers.Main) {
            backOnMain(stack, stackJson)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Also catches failures from the back step, not just the tag edit.
        error.value = true
    }
}
