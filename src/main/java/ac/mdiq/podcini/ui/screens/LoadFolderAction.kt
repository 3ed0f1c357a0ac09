/*
 * Suspending action that loads a local folder from a URI, then visits the "folders" destination on
 * the main dispatcher; an exception in either step sets the error flag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.feed.loadLocalFolder
import ac.mdiq.podcini.storage.model.LibraryDestination

import android.net.Uri

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFolderAction(private val uri: Uri, private val stack: List<LibraryDestination>, private val stackJson: MutableState<String>, private val error: MutableState<Boolean>) {
    suspend operator fun invoke() {
        // A failed load returns at once, so navigation runs only after a successful load; the flag
        // is never cleared here.
        try { loadLocalFolder(uri) } catch (e: CancellationException) { throw e } catch (e: Exception) { error.value = true; return }
        try {
            withContext(Dispatchers.Main) { visit(stack, stackJson, LibraryDestination("folders")) }
        } catch (e: CancellationException) { throw e
        } catch (e: Exception) { error.value = true }
    }
}
