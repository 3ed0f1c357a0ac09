/*
 * Returns null at each position after indexing, which throws when out of range.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserRowIndex7(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
