/*
 * Returns the result of key for the item at index in items.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserKeyedItems9b(val key: UnifiedLibraryLambda201, val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
