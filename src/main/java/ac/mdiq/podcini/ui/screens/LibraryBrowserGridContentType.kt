/*
 * A content-type lookup for grid items that always answers null.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserGridContentType(
    val items: List<*>,
) : (Int) -> Any? {
    // Items have no content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException here rather than returning null.
        items[index]
        return null
    }
}
