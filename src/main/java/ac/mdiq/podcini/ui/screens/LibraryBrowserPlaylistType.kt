/*
 * Yields a null content type for every playlist index; out-of-range indices throw.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserPlaylistType(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items carry no content type.
        items[index]
        return null
    }
}
