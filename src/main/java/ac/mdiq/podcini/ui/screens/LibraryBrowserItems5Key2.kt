/*
 * Gives each list position a key by applying the supplied function to that item.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserItems5Key2(
    key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    private val key: (Any?) -> Any? = key

    override fun invoke(index: Int): Any? = key(items[index])
}
