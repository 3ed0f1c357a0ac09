/*
 * Saves a new path for a destination's tag, then on the main thread replaces the current screen
 * with a copy of the destination that carries that path. An exception from either step is caught
 * and sets the shared error flag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.editLibraryTag
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class EditLibraryPathAction(
    private val destination: LibraryDestination,
    private val path: String,
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>,
    private val error: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        try {
            editLibraryTag(destination.tag, path)
            // Navigation runs only after the tag edit returns without throwing.
            withContext(Dispatchers.Main) {
                unifiedLibraryScreenChange(stack, stackJson, destination.copy(path = path))
            }
        } catch (e: Exception) {
            setUnifiedLibraryScreenError(error, true)
        }
    }
}
