/*
 * Looks up the item at an index and returns the key function's result for it, passing null items
 * as-is.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserKeyedItem12_7(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
