/*
 * Gives every creator row a null content type; the index lookup throws when the index is out of
 * range.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator

// Content type of a creator row; creators have none
class LibraryBrowserCreatorContentType(val items: List<LibraryCreator>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
