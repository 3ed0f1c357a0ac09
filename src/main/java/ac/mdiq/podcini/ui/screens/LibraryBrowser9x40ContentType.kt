/*
 * Maps a lazy-list index to a content type by applying contentType to the item at that index.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryBrowser9x40ContentType(private val contentType: (Any?) -> Any?,
                                             private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
