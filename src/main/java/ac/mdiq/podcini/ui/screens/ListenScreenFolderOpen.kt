/*
 * Opens the library at the destination built from the "folders" key.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private fun openFoldersLibrary() {
    openLibrary(LibraryDestination("folders"))
}
