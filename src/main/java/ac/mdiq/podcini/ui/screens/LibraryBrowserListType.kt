/*
 * Returns null as the content type for every list index; invalid indices throw.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserListType(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items carry no content type.
        items[index]
        return null
    }
}
