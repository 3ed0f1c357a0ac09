/*
 * Maps a library creator to its library key by passing the creator's name to libraryKey.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.libraryKey

class LibraryKeyOfCreator : Function1<LibraryCreator, String> {
    override fun invoke(creator: LibraryCreator): String = libraryKey(creator.name)
}
