/*
 * Returns key's result for the item at index; it may be null.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserKeyedItems8(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
