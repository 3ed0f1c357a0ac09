/*
 * Turns a grid index into an item key by applying key to items[index].
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserGridKey(
    val key: (Any?) -> Any,
    val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
