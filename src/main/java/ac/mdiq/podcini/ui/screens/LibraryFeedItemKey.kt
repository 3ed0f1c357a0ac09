/*
 * Looks up the item at the index and returns key applied to it.
 */
package ac.mdiq.podcini.ui.screens

class LibraryFeedItemKey(val key: (Any) -> Any, val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
