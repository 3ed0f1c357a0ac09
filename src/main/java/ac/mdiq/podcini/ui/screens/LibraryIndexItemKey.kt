/*
 * Maps a lazy-list index to the key of the item there.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryIndexItemKey<T>(private val items: List<T>, private val key: (T) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
