/*
 * No-argument callable that, on each invoke, passes visit a "folders" destination keyed by the
 * captured folder's id.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder

private class FolderVisitAction(private val visit: (LibraryDestination) -> Unit, private val folder: LibraryFolder) : () -> Unit {
    override fun invoke() {
        visit(LibraryDestination(section = "folders", folderId = folder.id))
    }
}
