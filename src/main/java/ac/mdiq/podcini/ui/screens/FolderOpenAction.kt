/*
 * Closes the given folder's dropdown menu, then navigates to a library destination of kind
 * "folders" identified by that folder's id.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.compose.runtime.MutableState

class FolderOpenAction(private val visit: (LibraryDestination) -> Unit,
                       private val folder: LibraryFolder,
                       private val menu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        menu.value = false
        visit(LibraryDestination(section = "folders", folderId = folder.id))
    }
}
