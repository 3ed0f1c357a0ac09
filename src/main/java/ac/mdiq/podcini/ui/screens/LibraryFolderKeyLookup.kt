/*
 * Turns a per-folder key function into one that takes an index; the index must lie within items.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

class LibraryFolderKeyLookup(
    private val key: (LibraryFolder) -> Any,
    private val items: List<LibraryFolder>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
