/*
 * Appends episodes to the active queue off the main thread, then clears the adding flag and
 * confirms with a snackbar.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.UserError

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addItemsToPlaylist(items: List<Episode>, snackbar: SnackbarHostState, addedMessage: String, adding: MutableState<Boolean>) {
    try {
        withContext(Dispatchers.IO) {
            addItemsToPlayQueue(items)
        }
    } catch (ce: CancellationException) {
        adding.value = false
        throw ce
    } catch (ex: Exception) {
        UserError.Save.report("Playlist", ex)
        adding.value = false
        return
    }
    adding.value = false
    // Dismissing first lets the new message show at once rather than waiting behind it.
    snackbar.currentSnackbarData?.dismiss()
    snackbar.showSnackbar(addedMessage)
}
