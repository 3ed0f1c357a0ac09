/*
 * Turns a creator row index into its item key with the supplied key function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator

class LibraryBrowserCreatorKeyAt(val key: (LibraryCreator) -> Any, val items: List<LibraryCreator>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
