/*
 * Gives null at every position, but indexing still throws past the list's end.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserRowIndex3(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
