/*
 * Click handler that closes the folder menu and stores the folder in the remove state, without
 * deleting anything itself.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.runtime.MutableState

class RemoveFolderAction(
    private val folder: LibraryFolder,
    private val menu: MutableState<Boolean>,
    private val remove: MutableState<LibraryFolder?>,
) : () -> Unit {
    override fun invoke() {
        menu.value = false
        remove.value = folder
    }
}
