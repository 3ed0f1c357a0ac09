/*
 * Maps an index to a key by calling key on items at that position.
 */
package ac.mdiq.podcini.ui.screens

class LibraryGridSecondItemKey(val key: (Any) -> Any, val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
