/*
 * Turns a list index into that item's key by applying the key function; a bad index throws.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserKeyedItem12_10(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
