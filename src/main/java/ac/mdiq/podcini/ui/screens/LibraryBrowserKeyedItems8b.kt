/*
 * Applies key to items[index] and returns the result for that position.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserKeyedItems8b(val key: UnifiedLibraryLambda190, val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
