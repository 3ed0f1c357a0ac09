/*
 * Turns a per-item content-type function into a lookup by index over a fixed list.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserContentType<T : Any>(private val items: List<T>, private val contentType: (T) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
