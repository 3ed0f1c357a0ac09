/*
 * Key selector that maps a LibraryCreator to the key libraryKey derives from its name, for use as
 * a list item key.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.libraryKey

private class LibraryKeyOf : (LibraryCreator) -> Any? {
    override operator fun invoke(it: LibraryCreator): Any? {
        return libraryKey(it.name)
    }
}
