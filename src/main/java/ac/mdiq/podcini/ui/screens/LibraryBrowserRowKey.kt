/*
 * Casts the entry at a position to T and returns what key gives for it.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserRowKey<T>(
    private val key: (T) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        @Suppress("UNCHECKED_CAST")
        key(items[index] as T)
}
