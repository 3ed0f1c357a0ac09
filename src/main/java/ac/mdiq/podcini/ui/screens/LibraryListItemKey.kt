/*
 * List-index adapter that applies key to the item at that index.
 */
package ac.mdiq.podcini.ui.screens

class LibraryListItemKey(val key: (Any) -> Any, val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
