/*
 * Maps a library creator to its list key by passing its name through libraryKey.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.libraryKey

private class LibraryCreatorKeyMapper : (LibraryCreator) -> Any? {
    override fun invoke(creator: LibraryCreator): Any? = libraryKey(creator.name)
}
