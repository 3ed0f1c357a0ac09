/*
 * Maps a lazy-list index to the key computed for the creator there.
 */
package ac.mdiq.podcini.ui.screens

class CreatorListKey(val key: (ac.mdiq.podcini.storage.database.LibraryCreator) -> Any, val items: List<ac.mdiq.podcini.storage.database.LibraryCreator>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
