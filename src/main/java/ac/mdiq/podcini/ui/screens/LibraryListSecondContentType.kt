/*
 * Applies contentType to the item at the index and returns its result.
 */
package ac.mdiq.podcini.ui.screens

class LibraryListSecondContentType(val contentType: (Any) -> Any?, val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
