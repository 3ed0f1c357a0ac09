/*
 * Clears a destination's tag by writing an empty path, then steps back on the main thread. An
 * exception from either step is caught and sets the shared error flag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.editLibraryTag
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ClearLibraryTagAction(
    private val destination: LibraryDestination,
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>,
    private val error: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        try {
            editLibraryTag(destination.tag, "")
            // Back navigation runs only after the tag edit returns without throwing.
            withContext(Dispatchers.Main) { unifiedLibraryScreenBack(stack, stackJson) }
        } catch (e: Exception) {
            setUnifiedLibraryScreenError(error, true)
        }
    }
}
