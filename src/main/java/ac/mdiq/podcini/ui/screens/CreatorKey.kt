/*
 * Supplies lazy-list keys for creators by passing each creator's name to libraryKey.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.libraryKey

private object CreatorKey : (LibraryCreator) -> Any {
    override fun invoke(creator: LibraryCreator): Any = libraryKey(creator.name)
}
