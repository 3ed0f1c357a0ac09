/*
 * Maps each index to a null content type; out-of-range indices throw.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserGridType(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items carry no content type.
        items[index]
        return null
    }
}
