/*
 * Opens the library at the creator page for the name captured when this link was built.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

private class LibraryCreatorLink(private val creator: String) : (() -> Unit) {
    override fun invoke() {
        openLibrary(LibraryDestination("creator", creator = creator))
    }
}
