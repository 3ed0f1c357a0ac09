/*
 * Menu-item handler that closes the folder's menu and places the folder in the shared remove
 * state; it does not delete anything itself.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.compose.runtime.MutableState

class FolderRemoveAction(private val folder: LibraryFolder,
                         private val menu: MutableState<Boolean>,
                         private val remove: MutableState<LibraryFolder?>) : () -> Unit {
    override fun invoke() {
        menu.value = false
        remove.value = folder
    }
}
