/*
 * Imports a picked folder, then hands control to navigation; the caller owns both state holders,
 * so success and failure are both reported through them.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.feed.loadLocalFolder
import ac.mdiq.podcini.storage.model.LibraryDestination

import android.net.Uri

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the picked folder into the local library, then navigates to the
 * folders destination on the main thread. Any failure sets [error].
 */
internal suspend fun loadFolder(
    uri: Uri,
    stack: List<LibraryDestination>,
    stackJson: MutableState<String>,
    error: MutableState<Boolean>,
) {
    try {
        loadLocalFolder(uri)
        // Reached only if the load returned without throwing; visit runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            visit(LibraryDestination("folders"), stackJson, stack)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = true
    }
}
