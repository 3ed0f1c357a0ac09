/*
 * List-index adapter that applies contentType to the item at that index.
 */
package ac.mdiq.podcini.ui.screens

class LibraryListItemContentType(val contentType: (Any) -> Any?, val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
