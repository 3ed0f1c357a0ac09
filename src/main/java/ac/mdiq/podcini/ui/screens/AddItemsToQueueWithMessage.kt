/*
 * Adds episodes to the active queue on the IO dispatcher, reports failures, clears the adding flag
 * on every path, then shows a confirmation snackbar.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.UserError

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addItemsToQueueWithMessage(snackbar: SnackbarHostState, addedMessage: String, items: List<Episode>, adding: MutableState<Boolean>) {
    try {
        withContext(Dispatchers.IO) {
            addToActQueue(items)
        }
    } catch (ce: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels instead of being reported as a
        // save error.
        throw ce
    } catch (e: Exception) {
        UserError.report(UserError.Save, "Playlist", e)
        // Returning skips the snackbar; the finally block still runs.
        return
    } finally {
        adding.value = false
    }
    // Dismissing first keeps an older snackbar from delaying this one.
    snackbar.currentSnackbarData?.dismiss()
    snackbar.showSnackbar(addedMessage)
}
