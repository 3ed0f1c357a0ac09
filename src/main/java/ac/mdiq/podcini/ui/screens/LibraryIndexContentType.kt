/*
 * Maps a lazy-list index to the content type of the item there.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryIndexContentType<T>(private val items: List<T>, private val contentType: (T) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
