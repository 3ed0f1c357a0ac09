/*
 * Callable that opens a folder by passing visit a folders-mode destination holding the folder's
 * id.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder

class OpenFolderAction(
    private val visit: (LibraryDestination) -> Unit,
    private val folder: LibraryFolder
) : () -> Unit {

    override fun invoke() = visit(
        LibraryDestination(section = "folders", folderId = folder.id)
    )

}
