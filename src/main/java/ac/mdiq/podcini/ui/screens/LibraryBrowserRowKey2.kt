/*
 * Maps a position to a key by casting the entry to T before calling key.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserRowKey2<T>(
    private val key: (T) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        @Suppress("UNCHECKED_CAST")
        key(items[index] as T)
}
