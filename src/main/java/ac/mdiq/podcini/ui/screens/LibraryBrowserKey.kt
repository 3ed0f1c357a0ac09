/*
 * Gives each list position a key by applying key to its item.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryBrowserKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
