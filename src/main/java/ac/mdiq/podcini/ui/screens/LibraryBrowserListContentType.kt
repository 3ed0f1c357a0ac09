/*
 * A content-type lookup for list items that always answers null.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserListContentType(
    val items: List<*>,
) : (Int) -> Any? {
    // Items have no content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws IndexOutOfBoundsException instead of returning null.
        items[index]
        return null
    }
}
