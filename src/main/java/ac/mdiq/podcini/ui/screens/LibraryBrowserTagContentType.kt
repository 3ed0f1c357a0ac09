/*
 * Content-type callback for tag rows; indexing first makes an out-of-range index throw rather than
 * return null.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserTagContentType(private val items: List<*>) : (Int) -> Any? {
    // Items use the default (null) content type
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
