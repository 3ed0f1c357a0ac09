/*
 * Returns a null content type for every header index, while the list read still rejects an
 * out-of-range index.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserHeaderContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // All rows share the default content type; the lookup only checks the index
        items[index]
        return null
    }
}
