/*
 * Turns a grid index into a key by applying key to that item.
 */
package ac.mdiq.podcini.ui.screens

class LibraryGridItemKey(val key: (Any) -> Any, val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
