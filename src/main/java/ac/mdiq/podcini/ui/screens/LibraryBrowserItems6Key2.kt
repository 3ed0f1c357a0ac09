/*
 * Maps an index to a key computed by the stored function from that item.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserItems6Key2(
    key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    private val key: (Any?) -> Any? = key

    override fun invoke(index: Int): Any? = key(items[index])
}
