/*
 * Turns a grid index into a key by applying key to its item.
 */
package ac.mdiq.podcini.ui.screens

class LibraryGridKeySecond(val key: LibraryGridKeyFn201, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
