/*
 * Returns null for every position, after indexing items so bad positions throw.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserGridIndex4(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
