/*
 * Connects a picked folder to the library and, on success, saves the navigation stack as JSON on
 * the main thread. If any exception other than cancellation is thrown, the error flag is raised instead.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.model.LibraryDestination
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun connectLibraryFolder(
    uri: Uri,
    destination: LibraryDestination,
    stack: List<LibraryDestination>,
    stackJson: MutableState<String>,
    error: MutableState<Boolean>,
) {
    try {
        // Change monitoring is requested only for destinations that browse music.
        LibraryFolders.connect(uri, monitorForChanges = destination.browsesMusic)
        // Switches to the main dispatcher before writing the stack state, whatever dispatcher this
        // was called from.
        withContext(Dispatchers.Main) {
            storeStackJson(stackJson, stack)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A failed connect skips the stack save, so the stored stack keeps its previous value.
        error.value = true
    }
}
