/*
 * Gives the lazy-list key for an index by applying key to the item stored there.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserRowKeyItem(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }
}
