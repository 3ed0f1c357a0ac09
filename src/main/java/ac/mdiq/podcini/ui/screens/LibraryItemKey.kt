/*
 * Turns a per-item key function into a lookup by list index.
 */
package ac.mdiq.podcini.ui.screens

// Maps a list index to the key computed for the item at that index.
class LibraryItemKey(val key: (Any?) -> Any?, val items: List<Any?>) : (Int)->Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list's bounds throws IndexOutOfBoundsException.
        val item = items[index]
        return key.invoke(item)
    }
}
