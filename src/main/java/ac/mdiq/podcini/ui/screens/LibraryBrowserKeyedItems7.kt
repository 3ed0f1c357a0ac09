/*
 * Returns the result of key for items[index], so key decides each position's value.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserKeyedItems7(val key: UnifiedLibraryLambda205, val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
