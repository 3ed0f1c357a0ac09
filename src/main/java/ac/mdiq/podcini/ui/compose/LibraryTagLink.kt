/*
 * Opens the library filtered to whatever tag string it is invoked with.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

private class LibraryTagLink : (String) -> Unit {
    override fun invoke(tag: String) {
        openLibrary(LibraryDestination("tag", tag))
    }
}
