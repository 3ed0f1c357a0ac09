/*
 * Applies key to items at the index, so the index must be in range.
 */
package ac.mdiq.podcini.ui.screens

class LibraryListSecondItemKey(val key: (Any) -> Any, val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
