/*
 * Maps a lazy-list index to the key of the creator at that position in items.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator

class CreatorItemKey(
    private val key: (item: LibraryCreator) -> Any,
    private val items: List<LibraryCreator>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
