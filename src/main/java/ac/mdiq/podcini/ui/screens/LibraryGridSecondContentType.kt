/*
 * Maps an index to a content type by calling contentType on that item.
 */
package ac.mdiq.podcini.ui.screens

class LibraryGridSecondContentType(val contentType: (Any) -> Any?, val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
