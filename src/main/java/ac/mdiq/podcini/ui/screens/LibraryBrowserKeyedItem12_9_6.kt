/*
 * Applies the key function to the item at the given index and returns its result; out-of-range
 * indices throw.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserKeyedItem12_9_6(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
