/*
 * Maps a lazy-list index to a key by applying key to that item.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryBrowser9x40Key(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
