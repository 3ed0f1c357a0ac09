/*
 * Loads a local folder from the given Uri, then opens the folders library.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.feed.loadLocalFolder
import ac.mdiq.podcini.utils.UserError

import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadFolder(uri: Uri) {
    try {
        loadLocalFolder(uri)
        // Runs only when loading did not throw, and the open runs on Dispatchers.Main.
        withContext(Dispatchers.Main) { openFoldersLibrary() }
    } catch (e: Exception) {
        // Any Exception from either step is reported under the "Listen" label, not rethrown.
        UserError.Storage.report("Listen", e)
    }
}
