/*
 * Returns key's non-null result for the item at index in items.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryIndexKeyedItems2(
    private val key: (Any) -> Any,
    private val items: ArrayList<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
