/*
 * Click callback that closes the menu and then calls visit with a destination for this folder.
 * That destination has id "folders", the folder's name as its title and the folder's id as
 * folderId.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.runtime.MutableState

internal class LibraryFoldersScreenVisitFolder(
    private val visit: (LibraryDestination) -> Unit,
    private val folder: LibraryFolder,
    private val menuDelegate: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Cleared first, so the menu state is already false when visit runs.
        this@LibraryFoldersScreenVisitFolder.menuDelegate.value = false
        val destination = LibraryDestination(
            section = "folders",
            title = this@LibraryFoldersScreenVisitFolder.folder.name,
            folderId = this@LibraryFoldersScreenVisitFolder.folder.id,
        )
        this@LibraryFoldersScreenVisitFolder.visit(destination)
        return
    }
}
