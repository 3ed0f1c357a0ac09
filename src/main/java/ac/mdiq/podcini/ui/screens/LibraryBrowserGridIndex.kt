/*
 * Yields null for any position; indexing first makes out-of-range positions throw.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserGridIndex(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
