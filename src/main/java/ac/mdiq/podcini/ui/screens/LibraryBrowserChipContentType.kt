/*
 * Content-type callback for group chips; the list read makes a bad index throw before null is
 * returned.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserChipContentType(private val items: List<*>) : (Int) -> Any? {
    // Items use the default (null) content type
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
