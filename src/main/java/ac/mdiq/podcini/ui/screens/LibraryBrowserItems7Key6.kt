/*
 * Resolves each index to the key the supplied function derives from that item.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserItems7Key6(
    key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    private val key: (Any?) -> Any? = key

    override fun invoke(index: Int): Any? = key(items[index])
}
