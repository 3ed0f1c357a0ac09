/*
 * Turns a position into a key by casting that entry to T and applying key.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserGridKey7<T>(
    private val key: (T) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        @Suppress("UNCHECKED_CAST")
        key(items[index] as T)
}
