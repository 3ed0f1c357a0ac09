/*
 * Turns a list index into an item key by applying key to the entry at that index.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.Any

/** Maps a list index to the key of the item at that index. */
class LibraryFoldersScreenItemKey(private val key: (Any?) -> Any, private val items: List<*>): (Int) -> Any {
    override fun invoke(p1: Int): Any {
        val item = items[p1]
        return key(item)
    }
}
