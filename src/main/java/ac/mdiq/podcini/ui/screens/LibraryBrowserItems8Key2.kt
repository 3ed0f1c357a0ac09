/*
 * Maps list positions to keys by applying the stored function to each item.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserItems8Key2(
    key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    private val key: (Any?) -> Any? = key

    override fun invoke(index: Int): Any? = key(items[index])
}
