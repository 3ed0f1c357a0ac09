/*
 * Applies key to the item at index; index must be within the bounds of items.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserKeyedItems8a(val key: UnifiedLibraryLambda189, val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
