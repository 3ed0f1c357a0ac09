/*
 * Gives every index a null content type; the lookup still throws on out-of-range indices.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserGridType2(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items carry no content type.
        items[index]
        return null
    }
}
