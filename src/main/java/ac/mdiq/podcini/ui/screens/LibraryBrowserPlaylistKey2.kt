/*
 * Produces the key for a position by casting that entry to T for key.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserPlaylistKey<T>(
    private val key: (T) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        @Suppress("UNCHECKED_CAST")
        key(items[index] as T)
}
