/*
 * Handles the folder picker result. A null Uri from a cancelled pick does nothing.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination
import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * Result of the folder picker: a picked folder is handled on the IO scope; a cancelled pick does nothing.
 */
private class FolderPickHandler(
    private val items: MutableList<LibraryDestination>,
    private val selected: MutableState<LibraryDestination>,
    private val expanded: MutableState<Boolean>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        uri?.let { folderUri ->
            runOnIOScope {
                // The new folder destination stores the Uri's string form, along with a display
                // name taken from that same string.
                items.add(LibraryDestination(LibraryDestination.KIND_FOLDER, folderUri.toString(), getFolderDisplayName(folderUri.toString())))
                // This must run after the add, so that items.last() is the folder just appended
                // and it becomes the selection.
                selected.value = items.last()
            }
        }
    }
}
