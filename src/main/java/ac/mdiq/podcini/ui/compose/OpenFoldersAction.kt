/*
 * Action that passes the library destination named folders to the caller's open callback.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class OpenFoldersAction(private val onOpen: (LibraryDestination) -> Unit) : () -> Unit {
    override fun invoke() {
        onOpen(LibraryDestination("folders"))
    }
}
