/*
 * Always returns null for each index, though an out-of-range index still throws.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryItemsNullGetter(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
