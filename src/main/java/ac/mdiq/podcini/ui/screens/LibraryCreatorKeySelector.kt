/*
 * Derives a creator's key by passing its name through libraryKey rather than using the name
 * directly.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.libraryKey

private class LibraryCreatorKeySelector : (LibraryCreator) -> Any {
    override fun invoke(it: LibraryCreator): Any = libraryKey(it.name)
}
