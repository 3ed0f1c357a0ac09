/*
 * Turns a position into a key by passing the item there to the function.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserItems6Key7(
    key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The function receives one item and returns its key, which may be null.
     */
    private val key: (Any?) -> Any? = key

    override fun invoke(index: Int): Any? = key(items[index])
}
