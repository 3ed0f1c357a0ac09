/*
 * Null for every position, yet indexing first makes a bad position throw.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserPlaylistIndex(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
