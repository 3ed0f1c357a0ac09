/*
 * Maps an index to a key computed from the item at that index.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserItems7Key2(
    key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    private val key: (Any?) -> Any? = key

    /**
     * An index outside the list throws IndexOutOfBoundsException before the function runs.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
