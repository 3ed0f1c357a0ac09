/*
 * Turns a grid index into a key by applying key to the item at that index.
 */
package ac.mdiq.podcini.ui.screens

class LibraryGridKeyFirst(val key: LibraryGridKeyFn200, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
