/*
 * Gives lazy-list keys by applying key to the item at an index; an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

internal class UnifiedLibraryScreenLibraryBrowserItems(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = key.invoke(items[index])
}
