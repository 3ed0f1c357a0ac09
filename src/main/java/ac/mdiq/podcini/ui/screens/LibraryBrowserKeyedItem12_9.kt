/*
 * Yields the key of the item at the given index through the stored key function; indices outside
 * the list throw.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserKeyedItem12_9(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
