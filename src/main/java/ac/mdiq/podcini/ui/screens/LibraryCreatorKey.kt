/*
 * Key callback for the creator list: it maps an index to the key function's result for the creator
 * at that index.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator

private class LibraryCreatorKey(private val items: List<LibraryCreator>, private val key: (LibraryCreator) -> Any) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = key(items[i])
}
