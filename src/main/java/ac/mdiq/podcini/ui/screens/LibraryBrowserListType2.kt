/*
 * Supplies a null content type for each list index, reading the item so bad indices throw.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserListType2(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items carry no content type.
        items[index]
        return null
    }
}
