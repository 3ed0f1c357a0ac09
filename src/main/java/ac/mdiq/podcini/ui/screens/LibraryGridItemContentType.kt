/*
 * Turns a grid index into a content type by applying contentType to that item.
 */
package ac.mdiq.podcini.ui.screens

class LibraryGridItemContentType(val contentType: (Any) -> Any?, val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
